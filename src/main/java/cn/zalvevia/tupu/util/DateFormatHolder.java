/*
 * Gives each thread its own date-only SimpleDateFormat, since instances are not meant to be shared
 * between threads.
 */
package cn.zalvevia.tupu.util;

import java.text.SimpleDateFormat;

class DateFormatHolder extends ThreadLocal<SimpleDateFormat> {
	@Override
	protected SimpleDateFormat initialValue() {
		return new SimpleDateFormat("yyyy-MM-dd");
	}
}
