/*
 * Immutable type term holding a single String component, child0. The constructor refuses null, get
 * accepts index 0 or -1, and replace accepts only index 0 with a String. Modifications return a
 * new tuple passed through JCS.unique. The term can be dispatched both as a Type and as a TypeOpt,
 * and it prints child0 in double quotes in both its Java-code and plain text forms.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/** 
 * Specifies a tuple in the AST.
 *
 */
public interface BasicType extends Type, LanrabexTuple {
    
    /** The component child0 of this tuple as term. */
    public String child0();
    /**
     * Constructs a modification of this term that has the given child0 component
     * instead of the current one.
     */
    public BasicType replaceChild0(String str);
    
    /** {@inheritDoc} */
    public String get(int i);
    /** {@inheritDoc} */
    public int size();
    /** {@inheritDoc} */
    public BasicType replace(int which, Object term);
    
    /**
     * Impl calls sw.CaseBasicType(this) and returns that result unchanged.
     */
    public abstract <CT,E extends Throwable>CT Switch(
        Type.Switch<CT,E> sw
    ) throws E;
    /**
     * A second overload because the sort also serves as a TypeOpt; it calls the same-named case on
     * a TypeOpt handler.
     */
    public abstract <CT,E extends Throwable>CT Switch(
        TypeOpt.Switch<CT,E> sw
    ) throws E;
    
    public static interface VisitorType<E extends Throwable> {
        /**@see Type*/public void visitString(String sort) throws E;
        
        public void visitBasicType(BasicType sort) throws E;
    }
    
    /**
     * Empty body: visitString and visitBasicType both stay abstract, so any subclass must
     * implement both.
     */
    public static abstract class Visitor<E extends Throwable>
        implements VisitorType<E>
    {
	}
    
    /** 
    * Implementation of the tuple sort
    * 
    */
    public static class Impl extends LanrabexTupleImpl
        implements BasicType
    {
            
    public String child0()
    {
        return _child0;
    }
    /** {@inheritDoc} */
    public BasicType replaceChild0(String str) {
        return replace(0,str);
    }
    
        private final String _child0;
    
        Impl(String child0) {
            // A null child0 is refused, which lets get and the printing methods use _child0
            // without checks.
            if (child0==null) {
                throw new IllegalArgumentException(
                    "constructor of sort BasicType invoked with null parameter child0"
                );
            }
            _child0=child0;
        }
    
        @Override
        public String get(int index){
            final int n;
            // -1 maps to 0, the last and only component; -2 maps to -1 and is rejected with the
            // original value in the message.
            if (index<0){n=index+1;}else{n=index;}
            switch (n){
                case 0: {
                    return _child0;
                }
                default: {
                    if (n<0){
                        throw new IllegalArgumentException(
                            "get on sort BasicType invoked with negative parameter "
                                +index
                        );
                    } else {
                        throw new IllegalArgumentException(
                            "get on sort BasicType invoked with too large parameter "
                                +index+", sort has only 1 components"
                        );
                    }
                }
            }
        }
        
        public int size(){return 1;}
        
        @Override
        public BasicType replace(final int which, Object term) {
            // Checks run in order: negative index, then an index of 1 or more, then the sort of
            // term; replace(0, null) fails the instanceof test.
            if (which<0) {
                throw new IllegalArgumentException(
                    "replace on sort BasicType invoked with negative parameter "
                        +which
                );
            }
            if (which>=1) {
                throw new IllegalArgumentException(
                    "replace on sort BasicType invoked with too large parameter "
                        +which+", sort has only 1 components"
                );
            }
            if (which==0 && !(term instanceof String)) {
                throw new IllegalArgumentException(
                    "replace on sort BasicType"
                        + " invoked with term of incorrect sort, String"
                        + " expected"
                );
            }
            // Past the checks which is always 0, so the new tuple takes the given String;
            // JCS.unique's result is cast back to BasicType.
            return (BasicType) JCS.unique(new BasicType.Impl(
                which==0 ? (String)term : _child0
            ));
        }      
        
        public <CT,E extends Throwable>CT Switch(
            Type.Switch<CT,E> sw
        ) throws E {
            return sw.CaseBasicType(this);
        }
        public <CT,E extends Throwable>CT Switch(
            TypeOpt.Switch<CT,E> sw
        ) throws E {
            return sw.CaseBasicType(this);
        }
        
        public final String sortName(){return "BasicType";}
        
        @Override
        public Appendable toJavaCode(final Appendable str) throws IOException
        {
            str.append("JCS." + sortName());
            str.append("( ");
            // child0 is written escaped between double quotes; for example, child0 int gives
            // JCS.BasicType( "int" ).
            str.append("\"").append(escapeJava(_child0)).append("\"");
            str.append(" )");
            return str;
        }
        @Override
        public Appendable toString(final Appendable str)
            throws IOException
        {
            // Same text as toJavaCode minus the JCS. prefix; for example, child0 int gives
            // BasicType( "int" ).
            str.append(sortName());
            str.append("( ");
            str.append("\"").append(_child0.toString()).append("\"");
            str.append(" )");
            return str;        
        }
    }
}
