/*
 * Sample methods grouped in one class with no fields, so no instance state is shared between calls
 * and methods may run in any order. The static greeters print Hello. The clock methods take a
 * baseline with currentTimeMillis and compare later reads to it, choosing one of three messages.
 * The date methods wrap the current time in a new Date, the wrapped-failure methods always throw
 * an unchecked exception around a checked one, and the spin loops run ten empty passes.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.mlmizo14;

import java.util.Date;

public class TimeAndDateSamples {

    /**
     * The argument array is not read, so any value, null included, yields the same single Hello
     * line on standard output.
     */
    public static void sayHelloOne(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * new Date() reads System.currentTimeMillis internally, so the result shares the clock
     * methods' time source and moves backward if the system clock does.
     */
    public Date currentDateA()
    {
        return new Date();
    }

    /**
     * The outcome depends on three independent reads: startTime, a second read for the less-than
     * test and a third for the equality test, which runs only when the second read is not below
     * startTime.
     */
    public void printClockComparisonA()
    {
        long startTime = System.currentTimeMillis();
        // With a clock that only moves forward this is false, since the second read cannot be
        // smaller; it becomes true only after the system time is set back.
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            // For example, startTime 2000, second read 2000 and third read 2000 print this; on a
            // fast machine all reads often land in one millisecond.
            System.out.println("Time stood still!");
        }
        else
        {
            // For example, startTime 2000, second read 2000 and third read 2001 land here even
            // though the second read matched.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Declares no checked exception because the checked one is converted before leaving; the
     * method has no normal return path.
     */
    public void throwWrappedFailureA()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            // Passing ex as the cause preserves its stack trace and message, so getCause() returns
            // the Exception whose getMessage() is Failed.
            throw new RuntimeException(ex);
        }
    }

    public void printClockComparisonB()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateB()
    {
        return new Date();
    }

    public Date currentDateC()
    {
        return new Date();
    }

    /**
     * Ten iterations, 0 through 9, with no body and no result; callers observe only the time the
     * loop takes.
     */
    public void spinLoopA()
    {
        for(int counter = 0; counter < 10; counter++)
        {

        }
    }

    public void printClockComparisonC()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockComparisonD()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockComparisonE()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockComparisonF()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date is mutable: setTime on it changes only that object, since every call
     * constructs a new one.
     */
    public Date currentDateD()
    {
        return new Date();
    }

    public void throwWrappedFailureB()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoopB()
    {
        // counterB stops at 10, the first value that fails the test, after ten empty passes.
        for(int counterB = 0; counterB < 10; counterB++)
        {

        }
    }

    public void printClockComparisonG()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateE()
    {
        return new Date();
    }

    public void spinLoopC()
    {
        for(int counterC = 0; counterC < 10; counterC++)
        {

        }
    }

    public Date currentDateF()
    {
        return new Date();
    }

    public Date currentDateG()
    {
        return new Date();
    }

    /**
     * Same conversion as throwWrappedFailureA; a caller catching either RuntimeException or
     * Exception receives it.
     */
    public void throwWrappedFailureC()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateH()
    {
        return new Date();
    }

    public void throwWrappedFailureD()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureE()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoopD()
    {
        for(int counterD = 0; counterD < 10; counterD++)
        {

        }
    }

    public void throwWrappedFailureF()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Never returns null; the object is built per call from the current time and is held by
     * nothing else here.
     */
    public Date currentDateI()
    {
        return new Date();
    }

    public void spinLoopE()
    {
        for(int counterE = 0; counterE < 10; counterE++)
        {

        }
    }

    /**
     * Repeats the three-read comparison; no value is returned, so the verdict exists only as
     * printed text.
     */
    public void printClockComparisonH()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockComparisonI()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockComparisonJ()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockComparisonK()
    {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime)
        {
            // Prints only if the second read is below startTime, which means the system clock was
            // moved back in between.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateJ()
    {
        return new Date();
    }

    /**
     * Control never reaches the end of this method, because both the try and the catch exit by
     * throwing.
     */
    public void throwWrappedFailureG()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            // A new RuntimeException is built per call, so its stack trace points at this method.
            throw new RuntimeException(ex);
        }
    }

}
