package cn.zalvevia.tupu.model;

import java.io.Serializable;

public class BookDetail implements Serializable {
	private int newsId;
	private String title;
	private String cover;
	private String language;
	private String summary;
	private String author;
	private String publisher;
	private Integer contentLayout = 0;
	private int listLayout;
	private int commentCount;
	private int id;
	private int readCount;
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

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getPublisher() {
		return publisher;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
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
