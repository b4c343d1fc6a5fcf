/*
 * Runs the shared checks against LongBaseArray, which stores boxed Long elements and returns
 * Long[] from toArray. Values of 1000 and up are boxed into separate Long instances. So each
 * count, search, removal and replacement passes only if elements are compared by value. Null
 * elements are checked separately in the last case.
 */
package gr.norrinex.typeArray;

import static org.junit.Assert.* ;

import org.junit.Test ;

/**
 * Tests the jobs of <code>LongBaseArray</code>. The values lie outside the range that
 * <code>Long.valueOf</code> caches, so equal elements are distinct instances.
 */
public class LongBaseArrayTest {
    
    /* An array of capacity increment 2 and initial capacity 2 holding the given values */
    private static LongBaseArray arrayOf(Long... values) {
        LongBaseArray array = new LongBaseArray(2, 2) ;
        for (Long value : values) array.add(value) ;
        return array ;
    }
    
    @Test
    public void addGrowsPastInitialCapacity() {
        for (LongBaseArray array : new LongBaseArray[] {
                new LongBaseArray(2, 1), new LongBaseArray(3), new LongBaseArray() }) {
            // i * 1000L is boxed to a new Long outside the cached range for every i above 0. add
            // must return each index while capacities of 1, 3 and 10 are outgrown.
            for (int i = 0 ; i < 25 ; i++) assertEquals(i, array.add(i * 1000L)) ;
            assertEquals(25, array.size()) ;
            for (int i = 0 ; i < 25 ; i++) assertEquals(i * 1000L, (long) array.get(i)) ;
        }
    }
    
    @Test
    public void addAtIndexAndPushFrontShiftLaterElements() {
        LongBaseArray array = arrayOf(1000L, 3000L) ;
        array.add(1, 2000L) ;
        // Index 3 equals the size after the first insert, so this call appends 4000 instead of
        // throwing.
        array.add(3, 4000L) ;
        array.add(0, 0L) ;
        array.pushFront(-1000L) ;
        assertArrayEquals(new Long[] {-1000L, 0L, 1000L, 2000L, 3000L, 4000L}, array.toArray()) ;
    }
    
    @Test
    public void getSetFrontAndBack() {
        LongBaseArray array = arrayOf(1000L, 2000L, 3000L) ;
        array.set(1, 500L) ;
        assertEquals(500L, (long) array.get(1)) ;
        assertEquals(1000L, (long) array.front()) ;
        assertEquals(3000L, (long) array.back()) ;
        // Index 3 equals the size and is refused even though capacity extends past it.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.get(3)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.set(3, 0L)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new LongBaseArray().back()) ;
    }
    
    @Test
    public void removeAndPopFrontCloseTheGap() {
        LongBaseArray array = arrayOf(1000L, 2000L, 3000L, 4000L) ;
        array.remove(1) ;
        // The cast unboxes the Long that popFront returns; remove(1) had left [1000, 3000, 4000].
        assertEquals(1000L, (long) array.popFront()) ;
        assertArrayEquals(new Long[] {3000L, 4000L}, array.toArray()) ;
    }
    
    @Test
    public void toArrayIsANewArrayOfExactlyTheElements() {
        LongBaseArray array = arrayOf(1000L, 2000L, 3000L) ;
        Long[] copy = array.toArray() ;
        assertArrayEquals(new Long[] {1000L, 2000L, 3000L}, copy) ;
        // Replacing a slot of the copy must leave the stored 1000 in place.
        copy[0] = 900L ;
        assertEquals(1000L, (long) array.get(0)) ;
    }
    
    @Test
    public void removeElementsAllWithMaxAndOverARange() {
        LongBaseArray array = arrayOf(500L, 700L, 500L, 500L, 800L, 500L) ;
        // Each 500L argument is a fresh instance, distinct from every stored one. Even so, one,
        // two and one of the four 500s are removed.
        assertEquals(1, array.removeElements(500L, 1)) ;
        assertEquals(2, array.removeElements(2, 1, 500L)) ;
        assertEquals(1, array.removeElements(500L)) ;
        assertArrayEquals(new Long[] {700L, 800L}, array.toArray()) ;
        // With only 700 and 800 left, this range call is refused.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.removeElements(0, 2, 700L)) ;
    }
    
    @Test
    public void replaceAllAndOverARange() {
        LongBaseArray array = arrayOf(1000L, 2000L, 1000L, 1000L) ;
        // Only the 1000 at index 2 becomes 900. The call at (3, 0) returns 0, and the full replace
        // turns the two remaining 1000s into 800.
        assertEquals(1, array.replace(1, 2, 1000L, 900L)) ;
        assertEquals(0, array.replace(3, 0, 1000L, 900L)) ;
        assertEquals(2, array.replace(1000L, 800L)) ;
        assertArrayEquals(new Long[] {800L, 2000L, 900L, 800L}, array.toArray()) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new LongBaseArray().replace(1000L, 2000L)) ;
    }
    
    @Test
    public void countAllAndOverARange() {
        LongBaseArray array = arrayOf(1000L, 2000L, 1000L, 1000L) ;
        assertEquals(3, array.count(1000L)) ;
        assertEquals(1, array.count(1, 2, 1000L)) ;
        // count throws on an empty array, while indexOf and contains below return -1 and false.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new LongBaseArray().count(1000L)) ;
    }
    
    @Test
    public void indexOfAndContains() {
        LongBaseArray array = arrayOf(1000L, 2000L, 1000L) ;
        assertEquals(2, array.indexOf(1, 2, 1000L)) ;
        assertEquals(0, array.indexOf(1000L)) ;
        assertEquals(-1, array.indexOf(3000L)) ;
        assertTrue(array.contains(2000L)) ;
        assertFalse(array.contains(3000L)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.indexOf(-1, 2, 1000L)) ;
        assertEquals(-1, new LongBaseArray().indexOf(1000L)) ;
        assertFalse(new LongBaseArray().contains(1000L)) ;
    }
    
    @Test
    public void nullIsMatchedByReference() {
        LongBaseArray array = arrayOf(1000L, null, 2000L, null) ;
        // Both nulls are counted and the first is found at index 1. One is removed and the last
        // becomes 3000, so null elements and a null argument match each other.
        assertEquals(2, array.count(null)) ;
        assertEquals(1, array.indexOf(null)) ;
        assertEquals(1, array.removeElements(null, 1)) ;
        assertEquals(1, array.replace(null, 3000L)) ;
        assertArrayEquals(new Long[] {1000L, 2000L, 3000L}, array.toArray()) ;
    }
}
