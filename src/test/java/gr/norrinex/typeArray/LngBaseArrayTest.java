/*
 * Runs the IntegerBaseArray checks against LngBaseArray, which stores primitive longs. Values go
 * in and come out unboxed, and toArray returns a long[]. Since no value is boxed, each match
 * depends only on the numeric value, and no case stores null.
 */
package gr.norrinex.typeArray;

import static org.junit.Assert.* ;

import org.junit.Test ;

/** Tests the jobs of <code>LngBaseArray</code>, whose values are matched with <code>==</code>. */
public class LngBaseArrayTest {
    
    /* An array of capacity increment 2 and initial capacity 2 holding the given values */
    private static LngBaseArray arrayOf(long... values) {
        LngBaseArray array = new LngBaseArray(2, 2) ;
        for (long value : values) array.add(value) ;
        return array ;
    }
    
    @Test
    public void addGrowsPastInitialCapacity() {
        for (LngBaseArray array : new LngBaseArray[] {
                new LngBaseArray(2, 1), new LngBaseArray(3), new LngBaseArray() }) {
            // i * 10L keeps the argument a long. Each add must return the index it filled while
            // capacities of 1, 3 and 10 are outgrown.
            for (int i = 0 ; i < 25 ; i++) assertEquals(i, array.add(i * 10L)) ;
            assertEquals(25, array.size()) ;
            for (int i = 0 ; i < 25 ; i++) assertEquals(i * 10L, array.get(i)) ;
        }
    }
    
    @Test
    public void addAtIndexAndPushFrontShiftLaterElements() {
        LngBaseArray array = arrayOf(1, 3) ;
        array.add(1, 2) ;
        array.add(3, 4) ;
        array.add(0, 0) ;
        array.pushFront(-1) ;
        // assertArrayEquals on long[] compares values. The order shows that add at index 3, equal
        // to the size at that point, appended rather than throwing.
        assertArrayEquals(new long[] {-1, 0, 1, 2, 3, 4}, array.toArray()) ;
    }
    
    @Test
    public void getSetFrontAndBack() {
        LngBaseArray array = arrayOf(1, 2, 3) ;
        array.set(1, 5) ;
        assertEquals(5, array.get(1)) ;
        assertEquals(1, array.front()) ;
        assertEquals(3, array.back()) ;
        // Index 3 equals the size, so it is refused even though the array has spare slots past the
        // three elements.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.get(3)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.set(3, 0)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new LngBaseArray().back()) ;
    }
    
    @Test
    public void removeAndPopFrontCloseTheGap() {
        LngBaseArray array = arrayOf(1, 2, 3, 4) ;
        array.remove(1) ;
        // popFront returns the first element as a long after remove(1) left [1, 3, 4].
        assertEquals(1, array.popFront()) ;
        assertArrayEquals(new long[] {3, 4}, array.toArray()) ;
    }
    
    @Test
    public void toArrayIsANewArrayOfExactlyTheElements() {
        LngBaseArray array = arrayOf(1, 2, 3) ;
        long[] copy = array.toArray() ;
        assertArrayEquals(new long[] {1, 2, 3}, copy) ;
        // Writing into the returned copy must not reach the stored elements.
        copy[0] = 9 ;
        assertEquals(1, array.get(0)) ;
    }
    
    @Test
    public void removeElementsAllWithMaxAndOverARange() {
        LngBaseArray array = arrayOf(5, 7, 5, 5, 8, 5) ;
        // The calls remove one, two and one of the four 5s. The two-element result then rejects
        // the range call.
        assertEquals(1, array.removeElements(5, 1)) ;
        assertEquals(2, array.removeElements(2, 1, 5)) ;
        assertEquals(1, array.removeElements(5)) ;
        assertArrayEquals(new long[] {7, 8}, array.toArray()) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.removeElements(0, 2, 7)) ;
    }
    
    @Test
    public void replaceAllAndOverARange() {
        LngBaseArray array = arrayOf(1, 2, 1, 1) ;
        assertEquals(1, array.replace(1, 2, 1, 9)) ;
        assertEquals(0, array.replace(3, 0, 1, 9)) ;
        // The range call changed index 2 to 9 and the call at (3, 0) changed nothing, so two 1s
        // remain for the full replace to turn into 8.
        assertEquals(2, array.replace(1, 8)) ;
        assertArrayEquals(new long[] {8, 2, 9, 8}, array.toArray()) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new LngBaseArray().replace(1, 2)) ;
    }
    
    @Test
    public void countAllAndOverARange() {
        LngBaseArray array = arrayOf(1, 2, 1, 1) ;
        assertEquals(3, array.count(1)) ;
        assertEquals(1, array.count(1, 2, 1)) ;
        // count on an empty array throws, whereas indexOf and contains below report -1 and false.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new LngBaseArray().count(1)) ;
    }
    
    @Test
    public void indexOfAndContains() {
        LngBaseArray array = arrayOf(1, 2, 1) ;
        assertEquals(2, array.indexOf(1, 2, 1)) ;
        assertEquals(0, array.indexOf(1)) ;
        assertEquals(-1, array.indexOf(3)) ;
        assertTrue(array.contains(2)) ;
        assertFalse(array.contains(3)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.indexOf(-1, 2, 1)) ;
        assertEquals(-1, new LngBaseArray().indexOf(1)) ;
        assertFalse(new LngBaseArray().contains(1)) ;
    }
}
