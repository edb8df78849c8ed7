/*
 * Title and description with no setters or constructor, so both stay null unless filled
 * reflectively.
 */
package cn.zalvevia.tupu.model;

public class Information {
	private String title;
	private String desc;

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}
}
