/*
 * Writes a fixed string as the UTF-8 body of an Apache HTTP entity. writeTo can be called more
 * than once, and each call encodes the same content onto the given stream.
 */
package com.cyrano.tvlauncher.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import org.apache.http.entity.ContentProducer;

final class StringContentProducer implements ContentProducer
{
    final UploadActionHandler uploadHandler;
    final String content;

    StringContentProducer(UploadActionHandler uploadActionHandler, String paramString)
    {
        uploadHandler = uploadActionHandler;
        content = paramString;
    }

    public final void writeTo(OutputStream paramOutputStream) throws IOException
    {
        OutputStreamWriter localOutputStreamWriter = new OutputStreamWriter(paramOutputStream, "UTF-8");
        localOutputStreamWriter.write(content);
        // flush pushes the encoded bytes through to the stream without closing it, since the
        // stream belongs to the HTTP library.
        localOutputStreamWriter.flush();
    }
}
