package com.jy.eval.corelib.event;

/**
 * 事件基类
 */
public class BaseEvent {
}
