/*
 * Empty class with no members; an instance conveys nothing beyond its type.
 */
package com.zendanix.dhs.model.event;

public class Go2LotteryEvent {
}
