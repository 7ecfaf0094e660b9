// Stand-in for the obfuscator's ali.StringTable that Rf reads: the original encrypted string table is not
// available, so this table is empty and get(int) returns null for every index (no values are invented).
package ali;

public final class StringTable {
    private StringTable() {
    }

    public static Object get(int index) {
        return null;
    }
}
