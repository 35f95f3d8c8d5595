package com.in.design;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
