/*
 * Checks IntegerBaseArray through its public calls, reading results back with get and toArray
 * after each change. Most cases start from arrayOf, whose capacity of 2 forces growth once a third
 * value is added. Each case checks both the returned counts or indices and the remaining elements.
 * Bad indices and empty arrays must throw ArrayIndexOutOfBoundsException and leave the contents
 * unchanged.
 */
package gr.norrinex.typeArray;

import static org.junit.Assert.* ;

import org.junit.Test ;

/** Tests the jobs of <code>IntegerBaseArray</code>, and the rules of <code>ArrayBase</code> that all four arrays share. */
public class IntegerBaseArrayTest {
    
    /* An array of capacity increment 2 and initial capacity 2 holding the given values */
    private static IntegerBaseArray arrayOf(Integer... values) {
        IntegerBaseArray array = new IntegerBaseArray(2, 2) ;
        for (Integer value : values) array.add(value) ;
        return array ;
    }
    
    @Test
    public void addGrowsPastInitialCapacity() {
        // Twenty-five adds outgrow a capacity of 1, 3 and the default 10 several times, and each
        // add must return the index it filled.
        for (IntegerBaseArray array : new IntegerBaseArray[] {
                new IntegerBaseArray(2, 1), new IntegerBaseArray(3), new IntegerBaseArray() }) {
            for (int i = 0 ; i < 25 ; i++) assertEquals(i, array.add(i * 10)) ;
            assertEquals(25, array.size()) ;
            for (int i = 0 ; i < 25 ; i++) assertEquals(i * 10, (int) array.get(i)) ;
        }
    }
    
    @Test
    public void addAtIndexAndPushFrontShiftLaterElements() {
        IntegerBaseArray array = arrayOf(1, 3) ;
        // From [1, 3] this gives [1, 2, 3]. Then index 3 equals the size, so the next call appends
        // 4. A leading 0 and then -1 follow.
        array.add(1, 2) ;
        array.add(3, 4) ;
        array.add(0, 0) ;
        array.pushFront(-1) ;
        assertArrayEquals(new Integer[] {-1, 0, 1, 2, 3, 4}, array.toArray()) ;
    }
    
    @Test
    public void getSetFrontAndBack() {
        IntegerBaseArray array = arrayOf(1, 2, 3) ;
        array.set(1, 5) ;
        assertEquals(5, (int) array.get(1)) ;
        assertEquals(1, (int) array.front()) ;
        assertEquals(3, (int) array.back()) ;
        // Index 3 is refused even though spare capacity exists past the three elements.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.get(3)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.set(3, 0)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new IntegerBaseArray().back()) ;
    }
    
    @Test
    public void removeAndPopFrontCloseTheGap() {
        IntegerBaseArray array = arrayOf(1, 2, 3, 4) ;
        // Removing index 1 leaves [1, 3, 4]; popFront then returns 1 and leaves [3, 4].
        array.remove(1) ;
        assertEquals(1, (int) array.popFront()) ;
        assertArrayEquals(new Integer[] {3, 4}, array.toArray()) ;
    }
    
    @Test
    public void insertAndRemoveOutsideTheElementsChangeNothing() {
        IntegerBaseArray array = arrayOf(1, 2) ;
        // With two elements, index 2 would append but index 3 is refused. The final check shows
        // that the refused calls left the array as it was.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.add(3, 9)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.add(-1, 9)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.remove(2)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.remove(-1)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new IntegerBaseArray().popFront()) ;
        assertArrayEquals(new Integer[] {1, 2}, array.toArray()) ;
    }
    
    @Test
    public void toArrayIsANewArrayOfExactlyTheElements() {
        IntegerBaseArray array = arrayOf(1, 2, 3) ;
        Integer[] copy = array.toArray() ;
        assertArrayEquals(new Integer[] {1, 2, 3}, copy) ;
        copy[0] = 9 ;
        assertEquals(1, (int) array.get(0)) ;
    }
    
    @Test
    public void removeElementsAllWithMaxAndOverARange() {
        IntegerBaseArray array = arrayOf(5, 7, 5, 5, 8, 5) ;
        // The three calls remove 1, 2 and 1 of the four 5s, so only 7 and 8 remain. A range call
        // on that two-element array then throws.
        assertEquals(1, array.removeElements(5, 1)) ;
        assertEquals(2, array.removeElements(2, 1, 5)) ;
        assertEquals(1, array.removeElements(5)) ;
        assertArrayEquals(new Integer[] {7, 8}, array.toArray()) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.removeElements(0, 2, 7)) ;
    }
    
    @Test
    public void replaceAllAndOverARange() {
        IntegerBaseArray array = arrayOf(1, 2, 1, 1) ;
        // Only the 1 at index 2 becomes 9. The call at (3, 0) changes nothing and returns 0, and
        // the full replace turns the other two 1s into 8.
        assertEquals(1, array.replace(1, 2, 1, 9)) ;
        assertEquals(0, array.replace(3, 0, 1, 9)) ;
        assertEquals(2, array.replace(1, 8)) ;
        assertArrayEquals(new Integer[] {8, 2, 9, 8}, array.toArray()) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new IntegerBaseArray().replace(1, 2)) ;
    }
    
    @Test
    public void countAllAndOverARange() {
        IntegerBaseArray array = arrayOf(1, 2, 1, 1) ;
        assertEquals(3, array.count(1)) ;
        assertEquals(1, array.count(1, 2, 1)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new IntegerBaseArray().count(1)) ;
    }
    
    @Test
    public void indexOfAndContains() {
        IntegerBaseArray array = arrayOf(1, 2, 1) ;
        // The range search skips the 1 at index 0 and finds the one at index 2.
        assertEquals(2, array.indexOf(1, 2, 1)) ;
        assertEquals(0, array.indexOf(1)) ;
        assertEquals(-1, array.indexOf(3)) ;
        assertTrue(array.contains(2)) ;
        assertFalse(array.contains(3)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.indexOf(-1, 2, 1)) ;
        // Unlike count and replace, searching an empty array returns -1 or false rather than
        // throwing.
        assertEquals(-1, new IntegerBaseArray().indexOf(1)) ;
        assertFalse(new IntegerBaseArray().contains(1)) ;
    }
    
    @Test
    public void nullIsMatchedByReference() {
        // null elements are matched as values: two are counted, the first is found at index 1, one
        // is removed and the other becomes 3.
        IntegerBaseArray array = arrayOf(1, null, 2, null) ;
        assertEquals(2, array.count(null)) ;
        assertEquals(1, array.indexOf(null)) ;
        assertEquals(1, array.removeElements(null, 1)) ;
        assertEquals(1, array.replace(null, 3)) ;
        assertArrayEquals(new Integer[] {1, 2, 3}, array.toArray()) ;
    }
}
