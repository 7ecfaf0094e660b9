// Part of the server replacement (see StubServer): the acts of one area of the app.
package stubserver;

final class TvLiveActs {
	static void register(StubServer server) {
	}
}
