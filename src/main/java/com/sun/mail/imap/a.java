package com.sun.mail.imap;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Counts every byte written and keeps them in a buffer until the limit
 * is exceeded, after which the buffer is dropped. A negative limit means
 * no limit.
 */
class a extends OutputStream {
    /**
     * Total bytes written so far. Counting continues after the buffer is dropped, so this can
     * exceed the limit.
     */
    private int a = 0;
    /**
     * Null once the limit has been exceeded. From then on, writes only advance the count.
     */
    private byte b[] = new byte[8192];
    /**
     * Byte limit. A negative value means no limit, and 0 drops the buffer on the first byte.
     */
    private int c;

    /**
     * Creates a new byte array output stream. The buffer capacity is
     * initially 8 KB.
     */
    public a(int maxSize) {
        this.c = maxSize;
    }

    @Override
    public void write(int value) {
        int newcount = a + 1;
        if (b != null) {
            // The limit is checked before any growth, so the buffer never holds more than c bytes.
            if (!(newcount > c && c >= 0)) {
                if (newcount > b.length) {
                    // Grows to at least double the old length, e.g. 8192 becomes 16384, so
                    // single-byte writes cost amortised constant time.
                    byte newbuf[] = new byte[Math.max(b.length << 1, newcount)];
                    System.arraycopy(b, 0, newbuf, 0, a);
                    b = newbuf;
                    b[a] = (byte)value;
                } else {
                    b[a] = (byte)value;
                }
            } else {
                b = null;
            }
        }
        a = newcount;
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
        int newcount = a + len;
        if (b != null) {
            if (!(newcount > c && c >= 0)) {
                if (newcount > b.length) {
                    byte newbuf[] = new byte[Math.max(b.length << 1, newcount)];
                    System.arraycopy(b, 0, newbuf, 0, a);
                    b = newbuf;
                    System.arraycopy(data, off, b, a, len);
                } else {
                    System.arraycopy(data, off, b, a, len);
                }
            } else {
                b = null;
            }
        }
        a = newcount;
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

    public int a() {
        return a;
    }

    /**
     * Returns the internal array, not a copy. Only the first a() bytes are data, and the result is
     * null if the limit was exceeded.
     */
    public byte[] b() {
        return b;
    }
}
