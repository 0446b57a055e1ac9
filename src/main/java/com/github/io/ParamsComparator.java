/*
 * Name style whose compareParameters counts two X500Name values as equal only when they have the
 * same number of RDN entries and each entry matches the one at the same index.
 */
package com.github.io;

public class ParamsComparator
    extends BaseNameStyle
{
    public static final X500NameStyle INSTANCE = new ParamsComparator();

    @Override
    public boolean compareParameters(
        X500Name name1,
        X500Name name2)
    {
        OptionList[] rdns1 = name1.t();
        OptionList[] rdns2 = name2.t();

        if (rdns1.length != rdns2.length)
        {
            return false;
        }

        // Order matters: the same entries in a different order make the names unequal.
        for (int c = 0; c != rdns1.length; c++)
        {
            boolean found = entriesEqual(rdns1[c], rdns2[c]);

            if (!found)
            {
                return false;
            }
        }

        return true;
    }
}
