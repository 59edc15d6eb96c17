/*
 * Plain holder for one stored item's text, indexes and special flag.
 */
package com.bratero.joke;

public class DataInfo {
	public int nextIndex;
	public int index;
	public String data;
	public boolean special;
}
