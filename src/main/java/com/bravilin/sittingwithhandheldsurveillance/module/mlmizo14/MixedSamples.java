/*
 * Holds independent sample methods that share no fields, so instances carry no state and calls
 * need no order. The static greeters print a fixed line. The instance methods either compare
 * successive wall-clock readings and print one of three verdicts, return a newly made Date, loop
 * ten times doing nothing, or throw an unchecked exception that wraps a checked one.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.mlmizo14;

import java.util.Date;

public class MixedSamples {

    /**
     * Ignores args entirely, so null is accepted; output goes to System.out, which is whatever
     * stream System.setOut last installed.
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

    public static void sayHelloEight(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Takes a baseline reading, then compares fresh readings against it; because the second and
     * third readings are separate calls, the verdict describes two different moments.
     */
    public void printClockComparisonA()
    {
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the adjustable system clock, so this holds only after a
        // backward adjustment, such as a time sync, between the two reads.
        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime)
        {
            // Printed only when the third read still equals startTime, for example a start of 5000
            // and a third read of 5000; a third read of 5001 falls through to the else.
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a Date set from the system clock at construction, never null; each call yields a
     * separate mutable object.
     */
    public Date currentDateA()
    {
        return new Date();
    }

    /**
     * Always ends by throwing RuntimeException; the Exception created inside the try never leaves
     * the method unwrapped.
     */
    public void throwWrappedFailureA()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            // Wrapping lets an unchecked exception carry the checked one as its cause, so a stack
            // trace shows both, with the cause listed under Caused by.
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
     * Counts counter from 0 up to 9 with an empty body; the variable is scoped to the loop, and
     * the method has no result or side effect.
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

    public Date currentDateD()
    {
        return new Date();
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

    public Date currentDateE()
    {
        return new Date();
    }

    public void throwWrappedFailureC()
    {
        try
        {
            // Thrown only to be caught by the catch below; its message Failed survives as the
            // cause's message.
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoopB()
    {
        for(int counterB = 0; counterB < 10; counterB++)
        {

        }
    }

    public Date currentDateF()
    {
        return new Date();
    }

    public void spinLoopC()
    {
        for(int counterC = 0; counterC < 10; counterC++)
        {

        }
    }

    public Date currentDateG()
    {
        return new Date();
    }

    public Date currentDateH()
    {
        return new Date();
    }

    /**
     * Interchangeable with the other currentDate methods; two results made in the same millisecond
     * compare equal with equals, though they are different objects.
     */
    public Date currentDateI()
    {
        return new Date();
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

    public void spinLoopD()
    {
        // Ten passes, with counterD going from 0 through 9; the loop ends when the check 10 < 10
        // fails.
        for(int counterD = 0; counterD < 10; counterD++)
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

    public Date currentDateJ()
    {
        return new Date();
    }

    /**
     * Follows the same three-read decision as printClockComparisonA, so exactly one message prints
     * per call.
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

    public Date currentDateK()
    {
        return new Date();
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
            // Also reached if the clock is set back after the second read: the third read is then
            // below startTime, which the equality test rejects, so moving forward prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateL()
    {
        return new Date();
    }

    public Date currentDateM()
    {
        return new Date();
    }

    /**
     * Last of the date methods; like the others, it keeps no reference to the Date it returns.
     */
    public Date currentDateN()
    {
        return new Date();
    }

}
