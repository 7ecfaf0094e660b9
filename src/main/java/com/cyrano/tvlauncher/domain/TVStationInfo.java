package com.cyrano.tvlauncher.domain;

public class TVStationInfo {
	private String channelname;
	private String channelpic;

	public String getChannelname() {
		return channelname;
	}

	public String getChannelpic() {
		return channelpic;
	}

}
