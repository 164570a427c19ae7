/*
 * Static helpers that convert between text, bytes and upper-case hex strings; all three index the
 * shared HEX_DIGITS table by 4-bit nibbles, and a null argument throws NullPointerException.
 */
package com.norvavel.develop.transport.utils;

/**
 * Hex conversions for Bluetooth data. Output is upper case.
 */
public class HexUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Each (single-byte) character becomes the two hex digits of its code, e.g. "1A" gives "3141".
     */
    public static String stringToHex(String str) {
        StringBuilder sb = new StringBuilder(str.length() * 2);
        for (int i = 0; i < str.length(); i++) {
            // The mask keeps only the low 8 bits of each char, so a character above 0xFF is
            // written as its low byte; it also bounds c >> 4 to 0..15.
            int c = str.charAt(i) & 0xFF;
            sb.append(HEX_DIGITS[c >> 4]).append(HEX_DIGITS[c & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * Two upper-case hex digits per byte, e.g. {0x0A, (byte) 0xCC} gives "0ACC".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // A byte is sign-extended when shifted, so the mask is needed: (byte) 0xCC is -52, -52
            // >> 4 is -4, and -4 & 0x0F is 12, which gives C.
            sb.append(HEX_DIGITS[(b >> 4) & 0x0F]).append(HEX_DIGITS[b & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * Parses pairs of hex digits, e.g. "0A0B" gives {0x0A, 0x0B}. A trailing odd digit is ignored.
     */
    public static byte[] hexStringToByteArray(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Character.digit also accepts lower case, so "0a" parses the same as "0A".
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
