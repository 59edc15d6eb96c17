/*
 * Reversible per-byte transform on a copy of the input: Encode swaps each byte's nibbles then XORs
 * with key, and Decode XORs first and swaps back.
 */
package com.bratero.joke;

public class KeyCode {

	private static final byte key = (byte) 0xfa;

	public static byte[] Encode(byte[] src) {
		byte[] tmp = new byte[src.length];
		for (int i = 0; i < tmp.length; i++) {
			tmp[i] = src[i];
			// The masks drop sign-extension bits from the shifts, so 0x12 becomes 0x21.
			tmp[i] = (byte) (tmp[i] << 4 & 0x000000f0 | tmp[i] >> 4 & 0x0000000f);
			tmp[i] = (byte) (tmp[i] ^ key);
		}
		return tmp;
	}

	public static byte[] Decode(byte[] dst) {
		byte[] tmp = new byte[dst.length];
		for (int i = 0; i < tmp.length; i++) {
			tmp[i] = (byte) (dst[i] ^ key);
			tmp[i] = (byte) (tmp[i] << 4 & 0x000000f0 | tmp[i] >> 4 & 0x0000000f);
		}
		return tmp;
	}
}
