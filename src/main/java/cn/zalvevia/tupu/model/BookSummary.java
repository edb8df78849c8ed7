package cn.zalvevia.tupu.model;

public class BookSummary {
	public int id;
	public String title;
	public String author;
	public String coverUrl;
	public int pageCount;
}
