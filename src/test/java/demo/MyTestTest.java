package demo;

import static org.junit.Assert.*;

import com.huawei.services.runtime.Context;
import java.io.*;
import org.junit.Test;

public class MyTestTest {

	// Runs a MyTest handler through the stand-in's start; returns its output.
	static String run(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		// Context.main splits the name at its last dot, so "demo.MyTest.myHandler" gives class
		// demo.MyTest and method myHandler.
		args[0] = "demo.MyTest." + args[0];
		Context.main(args);
		System.setOut(out);
		return buffer.toString();
	}

	@Test
	public void myHandler() throws Exception {
		System.setProperty("accessKey", "ak1");
		// The memory figure is the maximum heap shifted right by 20, in MiB, as
		// Context.getMemorySize computes it.
		String logs = "AK : ak1\nMemory : " + (Runtime.getRuntime().maxMemory() >> 20);
		assertEquals(logs + "\nHello world.\n", run("myHandler", "world"));
		assertEquals(logs + "\nHello null.\n", run("myHandler"));
	}

	@Test
	public void mySecTokenHd() throws Exception {
		System.clearProperty("securityToken");
		assertEquals("security token : null\np\n", run("mySecTokenHd", "p"));
		System.setProperty("securityToken", "tok");
		assertEquals("security token : ******\np\n", run("mySecTokenHd", "p"));
	}

	@Test
	public void myIntHandler() throws Exception {
		assertEquals("invoke myIntHandler!\n\n", run("myIntHandler", "7"));
	}

	@Test
	public void myContextHandler() throws Exception {
		System.setProperty("secretKey", "sk");
		System.setProperty("ObsServer", "obs");
		// With no timeout property, remaining time is 3000 ms minus elapsed, so a sub-second run
		// shows run time 0 and a four-digit value starting 2 or 3.
		assertTrue(run("myContextHandler", "p").matches("(?s).*run time : 0\nremain time : [23]\\d{3}\n.*secret key : \\*{6}\n.*Server: obs\n.*end!\np\n"));
	}

}
