/*
 * Holds a single id constant, main, valued above every drawable and layout id.
 */
package com.in.design;

/**
 * 资源id集
 */
public final class IdRes {
    public static final int main=2131427328;
}
