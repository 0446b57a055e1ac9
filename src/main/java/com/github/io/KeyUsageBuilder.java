/*
 * Builds a KeySpec through a chain of stage objects that all write into one shared
 * SignatureSubpacketGenerator. withOptions or startBuild sets the key flags and returns FirstStep,
 * which either finishes with default compression, symmetric and hash preferences or moves on to
 * FifthStep. From there the order is symmetric, then hash, then compression, then feature. Each
 * stage takes explicit values or defaults and returns the next. Because parameters belongs to the
 * builder, every stage and every KeySpec from one builder are given the same generator object.
 */
package com.github.io;

public class KeyUsageBuilder implements FlowBuilder
{
    private SignatureSubpacketGenerator parameters = new SignatureSubpacketGenerator();
    /**
     * Passed unchanged to every KeySpec this builder creates.
     */
    private AlgorithmParamsSpec provider;

    class FirstStep
        implements FirstStage
    {
        @Override
        public KeySpec getResult()
        {
            // Sets all three default preference lists at once, the same defaults
            // FifthStep.getFirstStep applies, plus the feature value.
            AlgorithmSuite algs = AlgorithmSuite.getDefault();

            parameters.setPreferredCompressionAlgorithms(false, algs.getCompressionAlgorithms());
            parameters.setPreferredSymmetricAlgorithms(false, algs.getSymmetricAlgorithms());
            parameters.setPreferredHashAlgorithms(false, algs.getHashAlgorithms());

            // Default feature value
            parameters.setFeature(false, (byte) 1);

            return new KeySpec(provider, parameters, false);
        }

        @Override
        @Deprecated
        public FifthStage getNextStep()
        {
            return new FifthStep();
        }
    }

    class SecondStep
        implements SecondStage
    {
        @Override
        public SecondStage withParams(@NullSafeWhen Feature keyUsage)
        {
            // Sets the feature from keyUsage.getFeatureId() and returns the same stage, so
            // withParams can be chained before finish.
            parameters.setFeature(false, keyUsage.getFeatureId());

            return this;
        }

        @Override
        public KeySpec finish()
        {
            return new KeySpec(provider, parameters, false);
        }
    }

    class ThirdStep
        implements ThirdStage
    {
        @Override
        public SecondStage getStage()
        {
            // With no explicit algorithms, compression uses the AlgorithmSuite default before
            // moving to SecondStep.
            parameters.setPreferredCompressionAlgorithms(false, AlgorithmSuite.getDefault().getCompressionAlgorithms());

            return new SecondStep();
        }

        @Override
        public SecondStage withItems(@NullSafeWhen CompressionAlgorithm... algorithmIdentifiers)
        {
            // Algorithm objects become their numeric ids in argument order; an empty array gives
            // an empty id list.
            int[] ids = new int[algorithmIdentifiers.length];
            for (int i = 0; i < ids.length; ++i)
            {
                ids[i] = algorithmIdentifiers[i].getId();
            }
            parameters.setPreferredCompressionAlgorithms(false, ids);
            return new SecondStep();
        }
    }

    class FourthStep
        implements FourthStage
    {
        @Override
        public ThirdStage getNextStage()
        {
            parameters.setPreferredHashAlgorithms(false, AlgorithmSuite.getDefault().getHashAlgorithms());

            return new ThirdStep();
        }

        @Override
        public ThirdStage withExtras(@NullSafeWhen HashAlgorithm... protections)
        {
            int[] ids = new int[protections.length];
            for (int i = 0; i < ids.length; ++i)
            {
                ids[i] = protections[i].getId();
            }

            parameters.setPreferredHashAlgorithms(false, ids);

            return new ThirdStep();
        }
    }

    class FifthStep
        implements FifthStage
    {
        @Override
        public SecondStage getFirstStep()
        {
            // Sets all three default preference lists and goes straight to SecondStep, skipping
            // the symmetric, hash and compression stages.
            AlgorithmSuite algs = AlgorithmSuite.getDefault();

            parameters.setPreferredSymmetricAlgorithms(false, algs.getSymmetricAlgorithms());
            parameters.setPreferredCompressionAlgorithms(false, algs.getCompressionAlgorithms());
            parameters.setPreferredHashAlgorithms(false, algs.getHashAlgorithms());

            return new SecondStep();
        }

        @Override
        public FourthStage withSteps(@NullSafeWhen SymmetricAlgorithm... steps)
        {
            int[] ids = new int[steps.length];
            for (int i = 0; i < ids.length; ++i)
            {
                ids[i] = steps[i].getId();
            }

            parameters.setPreferredSymmetricAlgorithms(false, ids);

            return new FourthStep();
        }

        @Override
        public FourthStage skipSteps()
        {
            // Only the symmetric list gets its default here; hash and compression are still chosen
            // in FourthStep and ThirdStep.
            parameters.setPreferredSymmetricAlgorithms(false, AlgorithmSuite.getDefault().getSymmetricAlgorithms());

            return new FourthStep();
        }
    }

    KeyUsageBuilder(@NullSafeWhen AlgorithmParamsSpec provider)
    {
        this.provider = provider;
    }

    @Override
    public FirstStage startBuild()
    {
        // startBuild turns on all five KeyFlag values listed here.
        return withOptions(KeyFlag.CERTIFY_OTHER,
            KeyFlag.SIGN_DATA,
            KeyFlag.ENCRYPT_COMMS,
            KeyFlag.ENCRYPT_STORAGE,
            KeyFlag.AUTHENTICATION);
    }

    /**
     * Specify the key flags of the key.
     *
     * @param grade the key flags required.
     * @return the next stage in the sequence.
     */
    @Override
    public FirstStage withOptions(@NullSafeWhen KeyFlag... grade)
    {
        parameters.setKeyFlags(false, KeyFlag.toBitmask(grade));

        return new FirstStep();
    }

    @Override
    public KeySpec build()
    {
        // Returns a KeySpec with null parameters and true as its flag, so nothing set through the
        // stages is passed on.
        return new KeySpec(provider, null, true);
    }
}
