// Stand-in for the function runtime's logger: writes to standard output.
package com.huawei.services.runtime;

public class RuntimeLogger {

	public void log(String message) {
		System.out.println(message);
	}

}
