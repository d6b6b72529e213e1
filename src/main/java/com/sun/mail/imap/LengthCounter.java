package com.sun.mail.imap;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Counts every byte written and keeps them in a buffer until the limit
 * is exceeded, after which the buffer is dropped. A negative limit means
 * no limit.
 */
class LengthCounter extends OutputStream {
    /**
     * Total bytes written so far. Counting continues after the buffer is dropped, so this can
     * exceed the limit.
     */
    private int size = 0;
    /**
     * Null once the limit has been exceeded. From then on, writes only advance the count.
     */
    private byte buf[] = new byte[8192];
    /**
     * Byte limit. A negative value means no limit, and 0 drops the buffer on the first byte.
     */
    private int maxsize;

    /**
     * Creates a new byte array output stream. The buffer capacity is
     * initially 8 KB.
     */
    public LengthCounter(int maxSize) {
        this.maxsize = maxSize;
    }

    @Override
    public void write(int value) {
        int newcount = size + 1;
        if (buf != null) {
            // The limit is checked before any growth, so the buffer never holds more than maxsize bytes.
            if (!(newcount > maxsize && maxsize >= 0)) {
                if (newcount > buf.length) {
                    // Grows to at least double the old length, e.g. 8192 becomes 16384, so
                    // single-byte writes cost amortised constant time.
                    byte newbuf[] = new byte[Math.max(buf.length << 1, newcount)];
                    System.arraycopy(buf, 0, newbuf, 0, size);
                    buf = newbuf;
                    buf[size] = (byte)value;
                } else {
                    buf[size] = (byte)value;
                }
            } else {
                buf = null;
            }
        }
        size = newcount;
    }

    /**
     * Writes <code>len</code> bytes from the specified byte array
     * starting at offset <code>off</code> to this byte array output stream.
     *
     * @param   data  the data.
     * @param   off   the start offset in the data.
     * @param   len   the number of bytes to write.
     */
    @Override
    public void write(byte data[], int off, int len) {
        if ((off < 0) || (off > data.length) || (len < 0) ||
            ((off + len) > data.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return;
        }
        int newcount = size + len;
        if (buf != null) {
            if (!(newcount > maxsize && maxsize >= 0)) {
                if (newcount > buf.length) {
                    byte newbuf[] = new byte[Math.max(buf.length << 1, newcount)];
                    System.arraycopy(buf, 0, newbuf, 0, size);
                    buf = newbuf;
                    System.arraycopy(data, off, buf, size, len);
                } else {
                    System.arraycopy(data, off, buf, size, len);
                }
            } else {
                buf = null;
            }
        }
        size = newcount;
    }

    /**
     * Writes all bytes of the specified byte array to this byte array
     * output stream.
     *
     * @param      data  the data.
     * @exception  IOException  if an I/O error occurs.
     */
    @Override
    public void write(byte data[]) throws IOException {
        write(data, 0, data.length);
    }

    public int getSize() {
        return size;
    }

    /**
     * Returns the internal array, not a copy. Only the first getSize() bytes are data, and the result is
     * null if the limit was exceeded.
     */
    public byte[] getBytes() {
        return buf;
    }
}
