/*
 * Describes one picture of a news item: its newsId and picId, image URL, caption text, height and
 * width, a GIF flag, and ding, cai, comment and collect counts. Lists of these are what the
 * news-detail callbacks post from RecordStore when the network fails.
 */
package cn.zalvevia.tupu.model;

public class ReadSettings {
	private int newsId;
	/**
	 * Kept separate from newsId, so one news item can hold several pictures, each with its own
	 * counts.
	 */
	private int picId;
	private String imageUrl;
	private String text;
	/**
	 * Height and width are stored as set. Nothing here checks them or derives a ratio, so 0 is
	 * possible and a divisor built from them must be guarded.
	 */
	private int imgHeight;
	private int imgWidth;
	/**
	 * A plain flag, false by default; it is not derived from imageUrl.
	 */
	private boolean gif;
	private int caiCount;
	private int dingCount;
	private int commentCount;
	private int collectCount;

	public int getNewsId() {
		return newsId;
	}

	public void setNewsId(int newsId) {
		this.newsId = newsId;
	}

	public int getPicId() {
		return picId;
	}

	public void setPicId(int picId) {
		this.picId = picId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getImgHeight() {
		return imgHeight;
	}

	public void setImgHeight(int imgHeight) {
		this.imgHeight = imgHeight;
	}

	public int getImgWidth() {
		return imgWidth;
	}

	public void setImgWidth(int imgWidth) {
		this.imgWidth = imgWidth;
	}

	public boolean isGif() {
		return gif;
	}

	public void setGif(boolean gif) {
		this.gif = gif;
	}

	public int getCaiCount() {
		return caiCount;
	}

	public void setCaiCount(int caiCount) {
		this.caiCount = caiCount;
	}

	public int getDingCount() {
		return dingCount;
	}

	public void setDingCount(int dingCount) {
		this.dingCount = dingCount;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public int getCollectCount() {
		return collectCount;
	}

	public void setCollectCount(int collectCount) {
		this.collectCount = collectCount;
	}
}
