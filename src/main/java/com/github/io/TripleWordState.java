package com.github.io;

/**
 * State carrying three additional words after the base encoding.
 */
final class TripleWordState extends WordState {
    private static final int DEFAULT_VALUE = 0;

    private final int word0;
    private final int word1;
    private final int word2;

    /**
     * Creates the instance from the values held by the builder.
     * 
     * @param builder
     *            the builder object holding the inputs.
     */
    private TripleWordState(final TripleWordBuilder builder) {
        super(builder);
        this.word0 = builder.word0;
        this.word1 = builder.word1;
        this.word2 = builder.word2;
    }

    /**
     * Returns the base encoding with the three words written big-endian
     * at byte offsets 16, 20 and 24.
     */
    @Override
    protected byte[] toByteArray() {
        // The base array must be at least 28 bytes long. Words go at Integer.BYTES*4 = 16, *5 = 20
        // and *6 = 24, each 4 bytes, so the last one ends at byte 27. Big-endian means 0x01020304
        // is written as 01 02 03 04.
        final byte[] bytes = super.toByteArray();

        BytePacker.intToBigEndian(this.word0, bytes, Integer.BYTES * 4);
        BytePacker.intToBigEndian(this.word1, bytes, Integer.BYTES * 5);
        BytePacker.intToBigEndian(this.word2, bytes, Integer.BYTES * 6);

        return bytes;
    }

    protected int getWord1() {
        return this.word1;
    }

    protected int getWord2() {
        return this.word2;
    }

    protected int getWord0() {
        return this.word0;
    }

    /**
     * Builder for {@link TripleWordState}.
     * 
     */
    protected static class TripleWordBuilder extends WordState.Builder<TripleWordBuilder> {
        /**
         * Any word not set through the builder is encoded as 0.
         */
        private int word0 = DEFAULT_VALUE;
        private int word1 = DEFAULT_VALUE;
        private int word2 = DEFAULT_VALUE;

        protected TripleWordBuilder() {
            super(0);
        }

        @Override
        protected WordState build() {
            return new TripleWordState(this);
        }

        @Override
        protected TripleWordBuilder self() {
            return this;
        }

        protected TripleWordBuilder withWord1(final int word1) {
            this.word1 = word1;
            return this;
        }

        protected TripleWordBuilder withWord2(final int word2) {
            this.word2 = word2;
            return this;
        }

        protected TripleWordBuilder withWord0(final int word0) {
            this.word0 = word0;
            return this;
        }
    }
}
