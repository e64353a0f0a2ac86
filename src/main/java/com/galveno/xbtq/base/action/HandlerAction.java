package com.galveno.xbtq.base.action;

/**
 * Main-thread handler helpers for screens, beside {@link KeyboardAction} and {@link ResourcesAction}.
 * No screen calls one yet, so it holds no members.
 */
public interface HandlerAction {
}
