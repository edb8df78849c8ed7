/*
 * Bean for one list entry: ids, a title, up to three picture strings, source, publish time, layout
 * choices, comment and read counts, and a favorite flag. It has no logic, only accessors. Being
 * Serializable, a whole entry can be put in an Intent or Bundle extra and read back as the same
 * type.
 */
package cn.zalvevia.tupu.model;

import java.io.Serializable;

public class BookDetail implements Serializable {
	private int newsId;
	private String title;
	private String pic1;
	private String pic2;
	private String pic3;
	private String source;
	private String publishTime;
	/**
	 * This is a boxed Integer that starts at 0, so it is non-null until setContentLayout(null) is
	 * called. getContentLayout can throw when unboxed after such a call.
	 */
	private Integer contentLayout = 0;
	/**
	 * A primitive int, so unlike contentLayout it can never be null.
	 */
	private int listLayout;
	private int commentCount;
	/**
	 * A separate field from newsId; nothing here ties the two together.
	 */
	private int id;
	private int readCount;
	/**
	 * Defaults to false for a newly built instance.
	 */
	private boolean favorite;

	public int getNewsId() {
		return newsId;
	}

	public void setNewsId(int newsId) {
		this.newsId = newsId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPic1() {
		return pic1;
	}

	public void setPic1(String pic1) {
		this.pic1 = pic1;
	}

	public String getPic2() {
		return pic2;
	}

	public void setPic2(String pic2) {
		this.pic2 = pic2;
	}

	public String getPic3() {
		return pic3;
	}

	public void setPic3(String pic3) {
		this.pic3 = pic3;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public Integer getContentLayout() {
		return contentLayout;
	}

	public void setContentLayout(Integer contentLayout) {
		this.contentLayout = contentLayout;
	}

	public int getListLayout() {
		return listLayout;
	}

	public void setListLayout(int listLayout) {
		this.listLayout = listLayout;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getReadCount() {
		return readCount;
	}

	public void setReadCount(int readCount) {
		this.readCount = readCount;
	}

	public boolean isFavorite() {
		return favorite;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}
}
