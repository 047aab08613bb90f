package com.galrelin.common.serialize;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream whose close() only marks it as closed and leaves
 * the underlying stream open.
 */
public final class GuardedInputStream extends BufferedInputStream {

	private boolean closed;
	
	public GuardedInputStream(InputStream is) {
		super(is);
		closed = false;
	}

	/**
	 * Neither closes the wrapped stream nor frees the buffer. Later read calls throw IOException.
	 */
	@Override
	public final void close() {
		closed = true;
	}

	@Override
	public final int read() throws IOException {
		if (closed)
			throw new IOException("Stream is closed.");
		return super.read();
	}

	@Override
	public final int read(byte[] buffer, int offset, int length) throws IOException {
		if (closed)
			throw new IOException("Stream is closed.");
		return super.read(buffer, offset, length);
	}
	
}
