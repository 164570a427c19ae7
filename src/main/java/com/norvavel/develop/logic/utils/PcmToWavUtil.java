/*
 * A converter is built once with the recording's sample rate, channel config and encoding, and
 * these fix the header's format fields. pcmToWav then measures the PCM file, writes a header built
 * from that length, and copies the samples after it.
 */
package com.norvavel.develop.logic.utils;

import android.media.AudioFormat;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Wraps raw PCM in a WAV file: a 44-byte RIFF header, then the PCM bytes unchanged.
 */
public class PcmToWavUtil {

    private final int mSampleRate;
    private final int mChannels;
    private final int mBitsPerSample;

    public PcmToWavUtil(int sampleRate, int channelConfig, int audioFormat) {
        mSampleRate = sampleRate;
        // Any channel config other than CHANNEL_IN_MONO counts as stereo.
        mChannels = channelConfig == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
        // Any encoding other than ENCODING_PCM_8BIT is written as 16-bit.
        mBitsPerSample = audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }

    public void pcmToWav(String inFilename, String outFilename) throws IOException {
        try (FileInputStream in = new FileInputStream(inFilename);
             FileOutputStream out = new FileOutputStream(outFilename)) {
            // The length must be known before copying, because the header comes first and records
            // it.
            long audioLength = in.getChannel().size();
            out.write(header(audioLength));
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private byte[] header(long audioLength) {
        // Bytes of audio per second: for 16000 Hz, mono, 16-bit this is 16000 × 1 × 16 / 8 =
        // 32000. blockAlign, the bytes in one sample frame, is then 2.
        long byteRate = (long) mSampleRate * mChannels * mBitsPerSample / 8;
        int blockAlign = mChannels * mBitsPerSample / 8;
        byte[] header = new byte[44];
        writeAscii(header, 0, "RIFF");
        // The RIFF size counts everything after its first 8 bytes: the other 36 header bytes plus
        // the audio.
        writeLittleEndian(header, 4, audioLength + 36, 4);
        writeAscii(header, 8, "WAVE");
        writeAscii(header, 12, "fmt ");
        // 16 is the size of the fmt chunk body that follows, offsets 20 to 35.
        writeLittleEndian(header, 16, 16, 4);
        // 1 is PCM.
        writeLittleEndian(header, 20, 1, 2);
        writeLittleEndian(header, 22, mChannels, 2);
        writeLittleEndian(header, 24, mSampleRate, 4);
        writeLittleEndian(header, 28, byteRate, 4);
        writeLittleEndian(header, 32, blockAlign, 2);
        writeLittleEndian(header, 34, mBitsPerSample, 2);
        writeAscii(header, 36, "data");
        // Only the low four bytes of the length fit in this field.
        writeLittleEndian(header, 40, audioLength, 4);
        return header;
    }

    private static void writeAscii(byte[] target, int offset, String text) {
        for (int i = 0; i < text.length(); i++) {
            target[offset + i] = (byte) text.charAt(i);
        }
    }

    private static void writeLittleEndian(byte[] target, int offset, long value, int size) {
        for (int i = 0; i < size; i++) {
            // Writes the least significant byte first and drops anything beyond size: 32000 at
            // size 4 becomes 0x00, 0x7D, 0x00, 0x00.
            target[offset + i] = (byte) ((value >> (8 * i)) & 0xff);
        }
    }
}
