/*
 * Converts a key structure between an ASN.1 form and fields of byte arrays plus an array of
 * GvSystem layers. The private constructor, reached through getInstance, reads seq.A(0) through
 * seq.A(6) in a fixed order: version, public seeds, public root, private seeds, private root, tree
 * seed and layer data. toASN1Primitive writes the same seven parts in the same order and nesting.
 * The public constructor builds one from short and int arrays with version 1, and the short and
 * int getters pass the stored bytes through ArrayComparator.
 */
package com.github.io;

public class XmssKeyStructure extends Asn1Base {

    /**
     * Exactly one of version and versionId is set by the parsing constructor, depending on the
     * type of seq.A(0); the public constructor sets only version, and toASN1Primitive writes
     * whichever is non-null.
     */
    private org.bouncycastle.asn1.j version;
    private org.bouncycastle.asn1.l versionId;


    private byte[][] publicKeySeeds;
    private byte[] publicRoot;

    private byte[][] privateKeySeeds;
    private byte[] privateRoot;

    /**
     * Its length fixes the layer count at treeSeed.length - 1; an empty tree seed makes that size
     * negative and throws NegativeArraySizeException.
     */
    private byte[] treeSeed;
    /**
     * Built from consecutive tree seed pairs and the per-layer coefficient arrays; getLayers
     * returns this array itself.
     */
    private GvSystem[] layers;

    private XmssKeyStructure(org.bouncycastle.asn1.p seq) {

        // Version of the structure
        if (seq.A(0) instanceof org.bouncycastle.asn1.j) {
            this.version = org.bouncycastle.asn1.j.y(seq.A(0));
        } else {
            this.versionId = org.bouncycastle.asn1.l.D(seq.A(0));
        }

        // Elements are encoded as octet strings and decoded back to byte arrays.
        org.bouncycastle.asn1.p pubKey;

        // Every cast like this one throws ClassCastException when the element is not of the
        // expected type, so malformed input fails during construction instead of yielding a
        // partial object. pubKey is a scratch variable reused for every group, private ones
        // included.
        pubKey = (org.bouncycastle.asn1.p) seq.A(1);
        publicKeySeeds = new byte[pubKey.size()][];

        for (int t = 0; t < pubKey.size(); t++) {
            publicKeySeeds[t] = ((org.bouncycastle.asn1.m) pubKey.A(t)).A();
        }

        pubKey = (org.bouncycastle.asn1.p) seq.A(2);
        // Each root, like the tree seed, is taken from index 0 of its own nested group rather than
        // being a direct element of seq.
        publicRoot = ((org.bouncycastle.asn1.m) pubKey.A(0)).A();


        pubKey = (org.bouncycastle.asn1.p) seq.A(3);
        privateKeySeeds = new byte[pubKey.size()][];

        for (int t = 0; t < pubKey.size(); t++) {
            privateKeySeeds[t] = ((org.bouncycastle.asn1.m) pubKey.A(t)).A();
        }

        pubKey = (org.bouncycastle.asn1.p) seq.A(4);
        privateRoot = ((org.bouncycastle.asn1.m) pubKey.A(0)).A();


        // tree seed
        org.bouncycastle.asn1.p tree = (org.bouncycastle.asn1.p) seq.A(5);
        treeSeed = ((org.bouncycastle.asn1.m) tree.A(0)).A();

        // layers
        org.bouncycastle.asn1.p structures = (org.bouncycastle.asn1.p) seq.A(6);

        // Sized by the number of layer entries in seq.A(6) but read only for indexes below
        // treeSeed.length - 1, so seq.A(6) needs at least that many entries or the lookup throws
        // ArrayIndexOutOfBoundsException.
        byte[][][][] oilVinegarCoeffs = new byte[structures.size()][][][];
        byte[][][][] vinegarQuadCoeffs = new byte[structures.size()][][][];
        byte[][][] linearCoeffs = new byte[structures.size()][][];
        byte[][] constants = new byte[structures.size()][];

        for (int slMain = 0; slMain < structures.size(); slMain++) {

            org.bouncycastle.asn1.p layer;

            // Each layer entry has four parts: two doubly nested groups, one singly nested group,
            // and a single item read as the layer's constants.
            layer = (org.bouncycastle.asn1.p) structures.A(slMain);

            // Oil vinegar coefficients.
            tree = (org.bouncycastle.asn1.p) layer.A(0);
            oilVinegarCoeffs[slMain] = new byte[tree.size()][][];
            for (int slHash = 0; slHash < tree.size(); slHash++) {
                org.bouncycastle.asn1.p path;
                path = (org.bouncycastle.asn1.p) tree.A(slHash);
                oilVinegarCoeffs[slMain][slHash] = new byte[path.size()][];
                for (int authSet = 0; authSet < path.size(); authSet++) {
                    oilVinegarCoeffs[slMain][slHash][authSet] = ((org.bouncycastle.asn1.m) path.A(authSet)).A();
                }
            }
            // vinegarQuadCoeffs

            tree = (org.bouncycastle.asn1.p) layer.A(1);
            vinegarQuadCoeffs[slMain] = new byte[tree.size()][][];
            for (int slHash = 0; slHash < tree.size(); slHash++) {
                org.bouncycastle.asn1.p path;
                path = (org.bouncycastle.asn1.p) tree.A(slHash);
                vinegarQuadCoeffs[slMain][slHash] = new byte[path.size()][];
                for (int authSet = 0; authSet < path.size(); authSet++) {
                    vinegarQuadCoeffs[slMain][slHash][authSet] = ((org.bouncycastle.asn1.m) path.A(authSet)).A();
                }
            }


            // linear cofficients.
            tree = (org.bouncycastle.asn1.p) layer.A(2);
            linearCoeffs[slMain] = new byte[tree.size()][];
            for (int slHash = 0; slHash < tree.size(); slHash++) {
                linearCoeffs[slMain][slHash] = ((org.bouncycastle.asn1.m) tree.A(slHash)).A();
            }
            constants[slMain] = ((org.bouncycastle.asn1.m) layer.A(3)).A();

        }

        // With a 4-entry tree seed this makes 3 layers, built from seed pairs (0,1), (1,2) and
        // (2,3).
        layers = new GvSystem[treeSeed.length - 1];

        for (int t = 0; t < layers.length; t++) {

            layers[t] = new GvSystem(treeSeed[t], treeSeed[t + 1],

                    ArrayComparator.f(oilVinegarCoeffs[t]),
                    ArrayComparator.f(vinegarQuadCoeffs[t]),
                    ArrayComparator.d(linearCoeffs[t]),
                    ArrayComparator.b(constants[t])
            );


        }
    }

    /**
     * Null yields null instead of an exception; any other object that is not already an instance
     * goes to p.y and then the parsing constructor.
     */
    public static XmssKeyStructure getInstance(Object obj) {
        if (obj instanceof XmssKeyStructure) {
            return (XmssKeyStructure) obj;
        } else if (obj != null) {
            return new XmssKeyStructure(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        org.bouncycastle.asn1.d_2 seq = new org.bouncycastle.asn1.d_2();

        seq.a(version != null ? version : versionId);

        org.bouncycastle.asn1.d_2 pubKey = new org.bouncycastle.asn1.d_2();

        for (int t = 0; t < publicKeySeeds.length; t++) {
            pubKey.a(new org.bouncycastle.asn1.X(publicKeySeeds[t]));
        }

        seq.a(new org.bouncycastle.asn1.b0(pubKey));

        pubKey = new org.bouncycastle.asn1.d_2();
        pubKey.a(new org.bouncycastle.asn1.X(publicRoot));
        // Roots go in a one-entry group, matching the reader's lookup at index 0.
        seq.a(new org.bouncycastle.asn1.b0(pubKey));


        pubKey = new org.bouncycastle.asn1.d_2();
        for (int t = 0; t < privateKeySeeds.length; t++) {
            pubKey.a(new org.bouncycastle.asn1.X(privateKeySeeds[t]));
        }

        seq.a(new org.bouncycastle.asn1.b0(pubKey));

        pubKey = new org.bouncycastle.asn1.d_2();
        pubKey.a(new org.bouncycastle.asn1.X(privateRoot));
        seq.a(new org.bouncycastle.asn1.b0(pubKey));


        // tree seed

        pubKey = new org.bouncycastle.asn1.d_2();
        pubKey.a(new org.bouncycastle.asn1.X(treeSeed));

        seq.a(new org.bouncycastle.asn1.b0(pubKey));

        //
        // Layers
        //
        org.bouncycastle.asn1.d_2 seqL = new org.bouncycastle.asn1.d_2();

        // Only layers are walked here and treeSeed is written on its own, so reading the output
        // back needs at least treeSeed.length - 1 layers.
        for (int t = 0; t < layers.length; t++) {
            pubKey = new org.bouncycastle.asn1.d_2();

            // oil
            byte[][][] toEncode = ArrayComparator.e(layers[t].getOilVinegarCoeffs());

            org.bouncycastle.asn1.d_2 tree = new org.bouncycastle.asn1.d_2();
            for (int sl = 0; sl < toEncode.length; sl++) {
                org.bouncycastle.asn1.d_2 oneLeaf = new org.bouncycastle.asn1.d_2();
                for (int slB = 0; slB < toEncode[sl].length; slB++) {
                    oneLeaf.a(new org.bouncycastle.asn1.X(toEncode[sl][slB]));
                }
                tree.a(new org.bouncycastle.asn1.b0(oneLeaf));
            }

            pubKey.a(new org.bouncycastle.asn1.b0(tree));

            // vinegarQuad

            toEncode = ArrayComparator.e(layers[t].getVinegarQuadCoeffs());

            tree = new org.bouncycastle.asn1.d_2();
            for (int sl = 0; sl < toEncode.length; sl++) {
                org.bouncycastle.asn1.d_2 oneLeaf = new org.bouncycastle.asn1.d_2();
                for (int slB = 0; slB < toEncode[sl].length; slB++) {
                    oneLeaf.a(new org.bouncycastle.asn1.X(toEncode[sl][slB]));
                }
                tree.a(new org.bouncycastle.asn1.b0(oneLeaf));
            }

            pubKey.a(new org.bouncycastle.asn1.b0(tree));


            // linear
            byte[][] linearEnc = ArrayComparator.c(layers[t].getLinearCoeffs());

            org.bouncycastle.asn1.d_2 oneLeaf = new org.bouncycastle.asn1.d_2();
            for (int slB = 0; slB < linearEnc.length; slB++) {
                oneLeaf.a(new org.bouncycastle.asn1.X(linearEnc[slB]));
            }

            pubKey.a(new org.bouncycastle.asn1.b0(oneLeaf));

            // Constants are added directly to the layer group, not wrapped, mirroring layer.A(3)
            // on the reading side.
            pubKey.a(new org.bouncycastle.asn1.X(ArrayComparator.a(layers[t].getConstants())));

            seqL.a(new org.bouncycastle.asn1.b0(pubKey));
        }
        seq.a(new org.bouncycastle.asn1.b0(seqL));


        return new org.bouncycastle.asn1.b0(seq);
    }

    public short[] getPublicRootShorts() {
        return ArrayComparator.b(publicRoot);
    }


    public short[] getPrivateRootShorts() {
        return ArrayComparator.b(privateRoot);
    }


    public short[][] getPublicKeySeedShorts() {
        return ArrayComparator.d(publicKeySeeds);
    }

    public short[][] getPrivateKeySeedShorts() {
        return ArrayComparator.d(privateKeySeeds);
    }


    public GvSystem[] getLayers() {
        return layers;
    }

    /**
     * Null when the parsed structure's first element was stored in versionId instead.
     */
    public org.bouncycastle.asn1.j getVersion() {
        return version;
    }

    public int[] getTreeSeedInts() {
        return ArrayComparator.g(treeSeed);
    }


    /**
     * Sets version to 1 and leaves versionId null; layers are stored as given, with no check
     * against the tree seed's length.
     */
    public XmssKeyStructure(short[][] publicKeySeeds, short[] publicRoot, short[][] privateKeySeeds, short[] privateRoot, int[] treeSeed, GvSystem[] layers) {

        this.version = new org.bouncycastle.asn1.j(1L);
        this.publicKeySeeds = ArrayComparator.c(publicKeySeeds);
        this.publicRoot = ArrayComparator.a(publicRoot);
        this.privateKeySeeds = ArrayComparator.c(privateKeySeeds);
        this.privateRoot = ArrayComparator.a(privateRoot);
        this.treeSeed = ArrayComparator.h(treeSeed);
        this.layers = layers;
    }
}
