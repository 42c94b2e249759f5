/*
 * Wraps raw PCM audio in a 44-byte WAV header. convertPcmToWav measures the input length, calls
 * writeWavHeader with fixed 16 kHz mono 16-bit parameters, then copies the PCM bytes after the
 * header unchanged. The header must go first because its size fields describe the data that
 * follows it.
 */
package com.valrelia.xtjonline.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PcmToWavConverter {

    /**
     * 将PCM格式的语音文件转换成WAV格式
     *
     * @param pcmPath PCM 文件路径
     * @param wavPath 转换wav格式后系统文件地址
     */
    public static void convertPcmToWav(String pcmPath, String wavPath) {
        final int sampleRate = 16000; // 这里假设采样率为16000Hz
        final int channels = 1; // 假设是单声道音频
        // Bytes per second: 16000 samples x 1 channel x 2 bytes = 32000.
        final long byteRate = sampleRate * channels * (16 / 8); // bitPerSample 为16

        byte[] buffer = new byte[1024];
        try (FileInputStream inputStream = new FileInputStream(pcmPath);
             FileOutputStream outputStream = new FileOutputStream(wavPath)) {

            // The input size is read before copying so both size fields can be filled in up front.
            long totalAudioLen = inputStream.getChannel().size();
            // The RIFF chunk size counts everything after its own 8 bytes: the remaining 36 header
            // bytes plus the audio.
            long totalDataLen = totalAudioLen + 36;
            writeWavHeader(outputStream, totalAudioLen, totalDataLen, sampleRate, channels, byteRate);

            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }

            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
            // An IOException is only printed; anything already written to the output stays as it
            // is.
            e.printStackTrace();
        }
    }


    /**
     * Multi-byte fields are written little-endian, lowest byte first, and only the low 32 bits of
     * each length are kept. Example: sampleRate 16000 (0x3E80) becomes 0x80, 0x3E, 0, 0. Block
     * align is channels x 2, so 2 for mono.
     */
    public static void writeWavHeader(FileOutputStream outputStream, long totalAudioLen, long totalDataLen,
                                       long sampleRate, int channels, long byteRate) throws IOException {
        byte[] header = new byte[44];

        // "RIFF" chunk descriptor
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';

        // ChunkSize
        header[4] = (byte) (totalDataLen & 0xff);
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);

        // Format
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';

        // "fmt " chunk descriptor
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';

        // Subchunk1Size
        header[16] = 16;
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;

        // AudioFormat (PCM)
        header[20] = 1;
        header[21] = 0;

        // NumChannels
        header[22] = (byte) channels;
        header[23] = 0;

        // SampleRate
        header[24] = (byte) (sampleRate & 0xff);
        header[25] = (byte) ((sampleRate >> 8) & 0xff);
        header[26] = (byte) ((sampleRate >> 16) & 0xff);
        header[27] = (byte) ((sampleRate >> 24) & 0xff);

        // ByteRate
        header[28] = (byte) (byteRate & 0xff);
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);

        // BlockAlign
        header[32] = (byte) (channels * 16 / 8);
        header[33] = 0;

        // BitsPerSample
        header[34] = 16;
        header[35] = 0;

        // "data" sub-chunk
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';

        // Subchunk2Size
        header[40] = (byte) (totalAudioLen & 0xff);
        header[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        header[43] = (byte) ((totalAudioLen >> 24) & 0xff);

        // The header goes at the stream's current position, so it must be written before any audio
        // bytes.
        outputStream.write(header, 0, 44);
    }

}
