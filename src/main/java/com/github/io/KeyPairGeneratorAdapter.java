/*
 * Builds a code-based key pair: init copies the code degree, length, error count and field
 * polynomial out of the given parameters, and generateKeyPair turns them into a randomly
 * transformed public matrix and a private key holding the pieces used to build it. If
 * generateKeyPair runs before init, default parameters and a fresh SecureRandom are applied first,
 * so calling init is optional, and a later init only affects keys made after it.
 */
package com.github.io;

import java.security.SecureRandom;

public class KeyPairGeneratorAdapter
        implements KeyPairGenerator3
{
    private McElieceCCA2KeyGenParams params;
    private SecureRandom sr;
    private boolean initialized = false;

    private static final String OID = "1.3.6.1.4.1.8301.3.1.3.4.1";

    private int n, fieldPoly, t, m;

    private ItemPair createKeyPair()
    {
        // initialized is set only in initWith, so the default configuration is applied once and
        // then kept for later keys.
        if (!initialized)
        {
            initDefault();
        }

        // The field is built from degree m and the field polynomial; the random Block over it
        // takes t and feeds both the parity matrix and the private key.
        GaloisField field = new GaloisField(m, fieldPoly);
        Block polynomial = new Block(field, t, 'I', sr);
        FieldMatrixInverter matrixField = new FieldMatrixInverter(field, polynomial);
        matrixField.compute();
        // The result supplies a Section, transposed below, and a Chunk that is stored as P1 in the
        // private key.
        CodeKeyGen.KeyPair2 cca2Keys = CodeKeyGen.generateKeyPair(CodeKeyGen.buildParityMatrix(field, polynomial), sr);
        Section formConst = cca2Keys.getSecond();
        Chunk P1 = cca2Keys.getSample();
        Section hMatrix = (Section)formConst.transpose();
        // The row count of the transposed matrix sizes the random invertible pair and is also
        // stored in the private key.
        Section gMatrix = hMatrix.extendLeft();
        int nRows = hMatrix.getRowCount();
        Section[] gaussTransformed = Section.createRandomInvertiblePair(nRows, sr);
        Section sInv = gaussTransformed[0];
        Chunk P = new Chunk(n, sr);
        // The public matrix is the first matrix of the random pair times the widened matrix, then
        // permuted by the random Chunk P of length n; the second matrix of the pair is stored in
        // the private key next to P and P1.
        Section gPrime = (Section)((Section)sInv.rightMultiply(gMatrix)).rightMultiplyPermutation(P);
        ResultPair pubKey = new ResultPair(n, t, gPrime);
        Envelope privKey = new Envelope(n, nRows, field, polynomial, P1, P, gaussTransformed[1]);
        return new ItemPair(pubKey, privKey);
    }

    private void initWith(CipherInitParams param)
    {
        this.params = (McElieceCCA2KeyGenParams)param;

        this.sr = param.getRandom();
        // A parameter object without its own random source falls back to the one from
        // RandomSources.
        if (this.sr == null)
        {
            this.sr = RandomSources.getSecureRandom();
        }

        // All four values are copied into plain fields, so a later init call replaces them for the
        // next key made.
        this.m = this.params.getParams().getDegree();
        this.n = this.params.getParams().getCodeLength();
        this.t = this.params.getParams().getErrorCount();
        this.fieldPoly = this.params.getParams().getFieldPolynomial();

        initialized = true;
    }

    private void initDefault()
    {
        initWith(new McElieceCCA2KeyGenParams(RandomSources.getSecureRandom(), new KeyConfig()));
    }


    @Override
    public ItemPair generateKeyPair()
    {
        return createKeyPair();
    }

    @Override
    public void init(CipherInitParams cipherInitParams)
    {
        initWith(cipherInitParams);
    }
    
}
