package com.caltemex.samsung.secret_codes;

/**
 * A row of GenAdapter: the same code and description as SamsungDataProvider.
 */
public class GenDataProvider extends SamsungDataProvider {

	/**
	 * Adds no state; the parent stores code and detail as given.
	 */
	public GenDataProvider(String code, String detail) {
		super(code, detail);
	}
}
