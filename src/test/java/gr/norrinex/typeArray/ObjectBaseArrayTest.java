/*
 * Runs the shared checks against ObjectBaseArray, which holds any Object and returns Object[] from
 * toArray. Stored values are string literals, while most search arguments are made with new
 * String. A match therefore cannot come from reference identity and must come from equals. The
 * final case shows null elements matching a null argument.
 */
package gr.norrinex.typeArray;

import static org.junit.Assert.* ;

import org.junit.Test ;

/**
 * Tests the jobs of <code>ObjectBaseArray</code>. The values searched for are new
 * <code>String</code> instances, so the argument's <code>equals</code> decides a match.
 */
public class ObjectBaseArrayTest {
    
    /* An array of capacity increment 2 and initial capacity 2 holding the given values */
    private static ObjectBaseArray arrayOf(Object... values) {
        ObjectBaseArray array = new ObjectBaseArray(2, 2) ;
        for (Object value : values) array.add(value) ;
        return array ;
    }
    
    @Test
    public void addGrowsPastInitialCapacity() {
        for (ObjectBaseArray array : new ObjectBaseArray[] {
                new ObjectBaseArray(2, 1), new ObjectBaseArray(3), new ObjectBaseArray() }) {
            // Each "e" + i is a new String built at run time. get must return an equal one at the
            // same index after capacities of 1, 3 and 10 are outgrown.
            for (int i = 0 ; i < 25 ; i++) assertEquals(i, array.add("e" + i)) ;
            assertEquals(25, array.size()) ;
            for (int i = 0 ; i < 25 ; i++) assertEquals("e" + i, array.get(i)) ;
        }
    }
    
    @Test
    public void addAtIndexAndPushFrontShiftLaterElements() {
        ObjectBaseArray array = arrayOf("b", "d") ;
        array.add(1, "c") ;
        // After the first insert the size is 3, so index 3 appends "e"; "a" and "z" then go in
        // front.
        array.add(3, "e") ;
        array.add(0, "a") ;
        array.pushFront("z") ;
        assertArrayEquals(new Object[] {"z", "a", "b", "c", "d", "e"}, array.toArray()) ;
    }
    
    @Test
    public void getSetFrontAndBack() {
        ObjectBaseArray array = arrayOf("a", "b", "c") ;
        array.set(1, "x") ;
        assertEquals("x", array.get(1)) ;
        assertEquals("a", array.front()) ;
        assertEquals("c", array.back()) ;
        // Index 3 equals the size and is refused, even though spare capacity lies past it.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.get(3)) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.set(3, "y")) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ObjectBaseArray().back()) ;
    }
    
    @Test
    public void removeAndPopFrontCloseTheGap() {
        ObjectBaseArray array = arrayOf("a", "b", "c", "d") ;
        array.remove(1) ;
        // remove(1) left ["a", "c", "d"], so popFront returns "a" and leaves the last two.
        assertEquals("a", array.popFront()) ;
        assertArrayEquals(new Object[] {"c", "d"}, array.toArray()) ;
    }
    
    @Test
    public void toArrayIsANewArrayOfExactlyTheElements() {
        ObjectBaseArray array = arrayOf("a", "b", "c") ;
        Object[] copy = array.toArray() ;
        assertArrayEquals(new Object[] {"a", "b", "c"}, copy) ;
        // Overwriting the copy's first slot must not change the stored "a".
        copy[0] = "z" ;
        assertEquals("a", array.get(0)) ;
    }
    
    @Test
    public void removeElementsAllWithMaxAndOverARange() {
        ObjectBaseArray array = arrayOf("a", "b", "a", "a", "c", "a") ;
        // Of the four "a" elements, the three calls remove one, two and one, each matching through
        // a new String argument.
        assertEquals(1, array.removeElements(new String("a"), 1)) ;
        assertEquals(2, array.removeElements(2, 1, new String("a"))) ;
        assertEquals(1, array.removeElements(new String("a"))) ;
        assertArrayEquals(new Object[] {"b", "c"}, array.toArray()) ;
        // Only "b" and "c" remain, so this range call throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.removeElements(0, 2, "b")) ;
    }
    
    @Test
    public void replaceAllAndOverARange() {
        ObjectBaseArray array = arrayOf("a", "b", "a", "a") ;
        // Only the "a" at index 2 becomes "x". The full replace then turns the two remaining "a"
        // elements into "y".
        assertEquals(1, array.replace(1, 2, new String("a"), "x")) ;
        // This call returns 0 without throwing and changes nothing.
        assertEquals(0, array.replace(3, 0, "a", "x")) ;
        assertEquals(2, array.replace(new String("a"), "y")) ;
        assertArrayEquals(new Object[] {"y", "b", "x", "y"}, array.toArray()) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ObjectBaseArray().replace("a", "b")) ;
    }
    
    @Test
    public void countAllAndOverARange() {
        ObjectBaseArray array = arrayOf("a", "b", "a", "a") ;
        assertEquals(3, array.count(new String("a"))) ;
        assertEquals(1, array.count(1, 2, new String("a"))) ;
        // count on an empty array throws, unlike indexOf and contains, which return -1 and false
        // below.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ObjectBaseArray().count("a")) ;
    }
    
    @Test
    public void indexOfAndContains() {
        ObjectBaseArray array = arrayOf("a", "b", "a") ;
        assertEquals(2, array.indexOf(1, 2, new String("a"))) ;
        assertEquals(0, array.indexOf(new String("a"))) ;
        assertEquals(-1, array.indexOf("c")) ;
        assertTrue(array.contains(new String("b"))) ;
        assertFalse(array.contains("c")) ;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.indexOf(-1, 2, "a")) ;
        assertEquals(-1, new ObjectBaseArray().indexOf("a")) ;
        assertFalse(new ObjectBaseArray().contains("a")) ;
    }
    
    @Test
    public void nullIsMatchedByReference() {
        ObjectBaseArray array = arrayOf("a", null, "b", null) ;
        // The nulls stored among strings are counted and the first is located at index 1. One is
        // removed and the other is replaced by "c".
        assertEquals(2, array.count(null)) ;
        assertEquals(1, array.indexOf(null)) ;
        assertEquals(1, array.removeElements(null, 1)) ;
        assertEquals(1, array.replace(null, "c")) ;
        assertArrayEquals(new Object[] {"a", "b", "c"}, array.toArray()) ;
    }
}
