/*
 * Empty event class: it carries no data, so subscribers react to its type alone.
 */
package com.galnevel.xfcjj.event;

public class LoginSucceedEvent {
}
