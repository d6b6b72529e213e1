/*
 * IMAP literal for a message. The constructor writes the message through a CRLFOutputStream into a
 * LengthCounter, which records its exact size and keeps its bytes while they stay within maxSize.
 * writeTo sends the kept bytes, or writes the message again through a new CRLF stream when the
 * counter dropped its buffer.
 */
package com.sun.mail.imap;

import com.sun.mail.iap.Literal;
import com.sun.mail.util.CRLFOutputStream;

import java.io.IOException;
import java.io.OutputStream;

import javax.mail.Message;
import javax.mail.MessagingException;

class MessageLiteral implements Literal {

    private Message msg;
    private int msgSize = -1;
    private byte buf[];

    public MessageLiteral(Message message, int maxSize)
        throws MessagingException, IOException {
        this.msg = message;
        LengthCounter lbaos = new LengthCounter(maxSize);
        OutputStream out = new CRLFOutputStream(lbaos);
        // Flushed so any bytes still held in CRLFOutputStream reach the counter before its size is
        // read.
        message.writeTo(out);
        out.flush();
        msgSize = lbaos.getSize();
        buf = lbaos.getBytes();
    }

    @Override
    public int size() {
        return msgSize;
    }

    @Override
    public void writeTo(OutputStream os) throws IOException {
        try {
            if(buf != null) {
                // Only the first msgSize bytes are valid, because the array can be longer.
                os.write(buf, 0, msgSize);
            } else {
                OutputStream out = new CRLFOutputStream(os);
                msg.writeTo(out);
            }
        } catch (MessagingException mex) {
            // Wrapped because this writeTo may only throw IOException.
            throw new
                IOException("MessagingException while appending message: " + mex);
        }
    }
}
