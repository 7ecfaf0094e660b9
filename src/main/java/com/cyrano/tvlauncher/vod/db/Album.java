package com.cyrano.tvlauncher.vod.db;

/**
 * 本地记录的一部影片：typeId 0 追剧，1 收藏，2 播放记录
 */
public class Album {
	private String albumId;
	private String albumType;
	private String albumState;
	private String albumPic;
	private String albumTitle;
	private String nextLink;
	private int typeId;
	private int albumSourceType;
	private long collectionTime;
	private int playIndex;
	private String time;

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

	public String getAlbumState() {
		return albumState;
	}

	public void setAlbumState(String albumState) {
		this.albumState = albumState;
	}

	public String getAlbumPic() {
		return albumPic;
	}

	public void setAlbumPic(String albumPic) {
		this.albumPic = albumPic;
	}

	public String getAlbumTitle() {
		return albumTitle;
	}

	public void setAlbumTitle(String albumTitle) {
		this.albumTitle = albumTitle;
	}

	public String getNextLink() {
		return nextLink;
	}

	public void setNextLink(String nextLink) {
		this.nextLink = nextLink;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public int getAlbumSourceType() {
		return albumSourceType;
	}

	public void setAlbumSourceType(int albumSourceType) {
		this.albumSourceType = albumSourceType;
	}

	public long getCollectionTime() {
		return collectionTime;
	}

	public void setCollectionTime(long collectionTime) {
		this.collectionTime = collectionTime;
	}

	public int getPlayIndex() {
		return playIndex;
	}

	public void setPlayIndex(int playIndex) {
		this.playIndex = playIndex;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
