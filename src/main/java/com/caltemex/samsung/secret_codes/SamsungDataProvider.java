package com.caltemex.samsung.secret_codes;

/**
 * One row of a code list: the dial code and what it does.
 */
public class SamsungDataProvider {
	private String code;
	private String detail;

	/**
	 * Values are stored as given, with no null or empty check.
	 */
	public SamsungDataProvider(String code, String detail) {
		this.code = code;
		this.detail = detail;
	}

	public String getCode() {
		return code;
	}

	public String getDetail() {
		return detail;
	}
}
