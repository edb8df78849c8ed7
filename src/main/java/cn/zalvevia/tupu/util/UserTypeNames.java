/*
 * Returns a string resource id; 4 and every value outside 1–5 fall to R.string.zhengjingren, so no
 * input is rejected.
 */
package cn.zalvevia.tupu.util;

import cn.zalvevia.tupu.R;

/**
 * 用户类型(1-5)对应的名称，返回字符串资源id
 */
public class UserTypeNames {
	public static int getTypeName(int type) {
		switch (type) {
		case 1:
			return R.string.zainan;
		case 2:
			return R.string.zainu;
		case 3:
			return R.string.zhongkouwei;
		case 5:
			return R.string.naonanhai;
		default:
			return R.string.zhengjingren;
		}
	}
}
