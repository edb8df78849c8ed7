/*
 * Public-field record pairing a uid and nickname with content, a time string and commentId.
 */
package cn.zalvevia.tupu.model;

public class BookSummary {
	public int uid;
	public String nickname;
	public String content;
	public String time;
	public int commentId;
}
