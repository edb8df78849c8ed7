/*
 * Bean holding id, name and icon. The id is a boxed Integer starting at 0, and its setter takes an
 * int, so the setter never makes it null.
 */
package cn.zalvevia.tupu.model;

public class CategoryItem {
	private Integer id = 0;
	private String name;
	private String icon;

	public Integer getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
}
