/*
 * Byte cursor over a data array that ends parsing with a ParseFailure when the data runs out.
 */
package com.e.stream;

final class BufferTask extends ByteCursor {
    private SecondaryConfig.Decryptor owner;


    BufferTask(SecondaryConfig.Decryptor owner, byte[] data) {
        super(data);
        this.owner = owner;
    }

    public static Object fail(Object[] args, int keyA, int keyB, int keyC) {
        BufferTask task = (BufferTask) args[0];
        throw new ParseFailure();
    }

    @Override
    protected final void onEndOfData() {
        // Running out of data is treated as a parse error rather than a normal end.
        fail(new Object[]{this}, -1137270489, 1137270489, System.identityHashCode(this));
    }
}
