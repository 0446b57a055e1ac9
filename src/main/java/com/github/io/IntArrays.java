/*
 * Static helpers for int arrays: copying, comparing with a full scan that has no early exit,
 * filling, in-place quicksort, copying a subrange, and two string forms. sort and quickSort share
 * the private partition step, which rearranges elements in the caller's array.
 */
package com.github.io;

public final class IntArrays
{
    private IntArrays()
    {
    }

    public static int[] copyOf(int[] arr)
    {
        int[] arrCopy = new int[arr.length];

        System.arraycopy(arr, 0, arrCopy, 0, arr.length);
        return arrCopy;
    }

    public static boolean arrayEquals(int[] arr0, int[] arr1)
    {
        if (arr0.length != arr1.length)
        {
            return false;
        }
        int nonEqual = 0;

        /*
         * Constant time
         */
        for (int i = arr0.length - 1; i >= 0; --i)
        {
            // Any differing pair leaves at least one set bit in nonEqual. For example, 5 ^ 4 = 1,
            // so the method returns false.
            nonEqual |= arr0[i] ^ arr1[i];
        }
        return nonEqual == 0;
    }

    public static void fill(int[] arr, int value)
    {
        // Fills from the last index down to 0; for an empty array the loop body never runs.
        int i = arr.length - 1;

        while (i >= 0)
        {
            arr[i--] = value;
        }
    }

    public static void sort(int[] a)
    {
        // An empty array gives right = -1, so quickSort returns at once.
        quickSort(a, 0, a.length - 1);
    }

    public static void quickSort(int array[], int left, int right)
    {
        if (right > left)
        {
            // The rightmost element is always the pivot. After partition it sits at its final
            // sorted index, so both recursive calls leave that index out.
            int pivot = partition(array, left, right, right);

            quickSort(array, left, pivot - 1);
            quickSort(array, pivot + 1, right);
        }
    }

    /**
     * Moves every element <= pivotVal in front of pos and returns pos as the pivot's final index.
     * Example [3,1,2]: pivotVal is 2; 1 is swapped to index 0 and pos becomes 1; then 2 is swapped
     * into index 1, giving [1,2,3] and returning 1.
     */
    private static int partition(int array[], int left, int right, int pivot)
    {
        int pivotVal = array[pivot];

        int tmp = array[pivot];
        array[pivot] = array[right];
        array[right] = tmp;

        int pos = left;
        for (int i = left; i < right; i++)
        {
            if (array[i] <= pivotVal)
            {
                tmp = array[pos];
                array[pos] = array[i];
                array[i] = tmp;
                pos++;
            }
        }
        tmp = array[pos];
        array[pos] = array[right];
        array[right] = tmp;

        return pos;
    }

    /**
     * Return a subrange of the source array from startIndex inclusive, to endIndex exclusive.
     *
     * @param source     the source array.
     * @param startIndex start index, inclusive.
     * @param endIndex   end index, exclusive.
     * @return a subarray
     */
    public static int[] copyRange(int[] source, int startIndex, int endIndex)
    {
        // If endIndex is less than startIndex the length is negative and
        // NegativeArraySizeException is thrown. A range that runs past source.length fails inside
        // arraycopy.
        int[] tempArray = new int[endIndex - startIndex];

        System.arraycopy(source, startIndex, tempArray, 0, tempArray.length);

        return tempArray;
    }

    public static String toListString(int[] array)
    {
        return StringConversions.stringOf(ArrayConversions.asList(array));
    }

    public static String toSpacedString(int[] array)
    {
        String sp = "";
        for (int i = 0; i < array.length; i++)
        {
            // Each value is followed by one space, so [1, 2] gives "1 2 " with a trailing space.
            // An empty array appends nothing.
            sp += array[i] + " ";
        }
        return sp;
    }
}
