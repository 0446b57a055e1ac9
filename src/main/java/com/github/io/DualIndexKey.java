/*
 * Key built either from a width and height or from a start and end, with the other pair left at
 * zero. equals compares all four fields, and hashCode XORs width, height and both 32-bit halves of
 * start and end, so equal keys always hash alike.
 */
package com.github.io;

public class DualIndexKey {
    private int width;
    private int height;
    private long start;
    private long end;

    public DualIndexKey(int width,  int height){
        this.width=width;
        this.height=height;
    }

    /**
     * Two int arguments select the width/height constructor, so long values must be passed to
     * reach this one.
     */
    public DualIndexKey(long start, long end){
        this.start=start;
        this.end=end;
    }

    public int getHeight() {
        return height;
    }

    public long getEnd() {
        return end;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DualIndexKey)) {
            return false;
        }
        DualIndexKey other = (DualIndexKey) obj;
        if(other.height!=this.height){
            return false;
        }
        if(other.width!=this.width){
            return false;
        }
        if(other.end!=this.end){
            return false;
        }
        if(other.start!=this.start){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: width 3, height 5, start and end 0 gives 3 ^ 5 = 6.
        return width^height^(int)start^(int)(start>>32)^(int)end^(int)(end>>32);
    }

    public long getStart(){
        return start;
    }
}
