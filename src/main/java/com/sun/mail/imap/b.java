package com.sun.mail.imap;

import com.sun.mail.iap.Literal;
import com.sun.mail.util.CRLFOutputStream;

import java.io.IOException;
import java.io.OutputStream;

import javax.mail.Message;
import javax.mail.MessagingException;

/**
 * Literal for a message. The CRLF-normalised bytes are held in memory when they fit within
 * maxSize; otherwise the message is written again on each writeTo.
 */
class b implements Literal {

    private Message a;
    private int b = -1;
    private byte c[];

    public b(Message message, int maxSize)
        throws MessagingException, IOException {
        this.a = message;
        a lbaos = new a(maxSize);
        OutputStream out = new CRLFOutputStream(lbaos);
        message.writeTo(out);
        out.flush();
        // This is the full count even when the buffer was dropped.
        b = lbaos.a();
        c = lbaos.b();
    }

    @Override
    public int size() {
        return b;
    }

    @Override
    public void writeTo(OutputStream os) throws IOException {
        try {
            if(c != null) {
                // Only the first b bytes are valid, because the array can be longer.
                os.write(c, 0, b);
            } else {
                OutputStream out = new CRLFOutputStream(os);
                a.writeTo(out);
            }
        } catch (MessagingException mex) {
            // Wrapped because this method declares only IOException.
            throw new
                IOException("MessagingException while appending message: " + mex);
        }
    }
}
