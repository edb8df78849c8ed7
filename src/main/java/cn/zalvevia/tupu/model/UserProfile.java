/*
 * Whatever the name says, this holds update-check data: an update value, versionCode, versionName,
 * description and apkUrl. It has no logic, only accessors.
 */
package cn.zalvevia.tupu.model;

public class UserProfile {
	/**
	 * An int rather than a boolean; its meaning comes from whoever fills it.
	 */
	private int update;
	private int versionCode;
	private String versionName;
	private String description;
	private String apkUrl;

	public int getUpdate() {
		return update;
	}

	public void setUpdate(int update) {
		this.update = update;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getApkUrl() {
		return apkUrl;
	}

	public void setApkUrl(String apkUrl) {
		this.apkUrl = apkUrl;
	}
}
