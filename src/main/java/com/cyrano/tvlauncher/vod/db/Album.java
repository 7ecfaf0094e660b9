package com.cyrano.tvlauncher.vod.db;

/**
 * 影片记录：追剧(0)、收藏(1)、播放记录(2)
 */
public class Album {
	private String albumId;
	private String albumType;
	private int typeId;
	private String albumTitle;
	private String albumPic;
	private String albumState;

	public String getAlbumId() {
		return albumId;
	}

	public void setAlbumId(String albumId) {
		this.albumId = albumId;
	}

	public String getAlbumType() {
		return albumType;
	}

	public void setAlbumType(String albumType) {
		this.albumType = albumType;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public String getAlbumTitle() {
		return albumTitle;
	}

	public void setAlbumTitle(String albumTitle) {
		this.albumTitle = albumTitle;
	}

	public String getAlbumPic() {
		return albumPic;
	}

	public void setAlbumPic(String albumPic) {
		this.albumPic = albumPic;
	}

	public String getAlbumState() {
		return albumState;
	}

	public void setAlbumState(String albumState) {
		this.albumState = albumState;
	}
}
