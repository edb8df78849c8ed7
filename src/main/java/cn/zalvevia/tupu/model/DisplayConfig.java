/*
 * Counter bundle for one newsId and type: ding, cai, comment and collect counts. These are plain
 * accessors with no validation. Every count starts at 0 and takes any int, including negative
 * values.
 */
package cn.zalvevia.tupu.model;

public class DisplayConfig {
	private int newsId;
	/**
	 * Stored as given; nothing here interprets the type value.
	 */
	private int type;
	private int dingCount;
	private int caiCount;
	private int commentCount;
	private int collectCount;

	public int getNewsId() {
		return newsId;
	}

	public void setNewsId(int newsId) {
		this.newsId = newsId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getDingCount() {
		return dingCount;
	}

	public void setDingCount(int dingCount) {
		this.dingCount = dingCount;
	}

	public int getCaiCount() {
		return caiCount;
	}

	public void setCaiCount(int caiCount) {
		this.caiCount = caiCount;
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
