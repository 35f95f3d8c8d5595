/*
 * A no-argument, no-result action that callers run through execute.
 */
package com.in.design.base;

/**
 * 回调接口
 */
public interface Callback {
    void execute();
}
