package app.graphics.content;

import ae.p;

import be.m_2;

import cf.f_2;

import java.io.IOException;
import java.io.InputStream;

public interface DocumentSource {
    m_2 getPageInfo();
    f_2 getCatalog();
    p getResources();
    /**
     * Only openStream declares IOException, so opening the content is the step callers must guard.
     */
    InputStream openStream() throws IOException;
}
