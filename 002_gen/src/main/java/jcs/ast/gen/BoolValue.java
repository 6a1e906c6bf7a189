/*
 * Defines BoolValue, an Expression sort that is a tuple with a single Boolean component, plus its
 * visitor types. Impl holds the Boolean and exposes it through child0 or get. It answers replace
 * by building a new Impl and passing it through JCS.unique, so an existing value is never changed
 * in place.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface BoolValue extends Expression, LanrabexTuple {
	public Boolean child0();
	public BoolValue replaceChild0(Boolean child);
	public Boolean get(int i);
	public int size();

	public BoolValue replace(int i, Object newValue);
	
	public <CT, E extends Throwable> CT Switch(Expression.Switch<CT, E> v) throws E;
	
	/**
		A visitor for all member types of sort BoolValue.
	*/
	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
	}
	
	/**
		A visitor interface for all member types of sort BoolValue.
	*/
	public interface VisitorType<E extends Throwable>{
		public void visitBoolean(Boolean v) throws E;
		public void visitBoolValue(BoolValue v) throws E;
	}
	
	class Impl extends LanrabexTupleImpl implements BoolValue {
		/**
		 * Non-null once the constructor returns, since a null argument is rejected there.
		 */
		private Boolean _child0 = null;

		public Boolean child0(){ return _child0; }
		public BoolValue replaceChild0(Boolean child){ return this.replace(0, child); }


		Impl(Boolean _child0){
			if(_child0 == null) throw new IllegalArgumentException("constructor of sort BoolValue invoked with null parameter child0");
			this._child0 = _child0;
		}

		@Override
		public Boolean get(int index){
			int i = index;
			// A negative index counts from the end: -1 becomes 0 and reads the only component,
			// while -2 becomes -1 and ends in the negative-index error.
			if(i < 0) i = i + 1;
			switch(i){
				case 0: return this._child0;
				default: {
					// The messages report the original index, not the adjusted one.
					if(i < 0) throw new IllegalArgumentException("get on sort BoolValue invoked with negative parameter " + index);
					throw new IllegalArgumentException("get on sort BoolValue invoked with too large parameter " + index + ", sort has only 1 components");
				}
			}
		}

		public int size(){ return 1; }
		

		@Override
		public BoolValue replace(int i, Object newValue){
			if(i < 0) throw new IllegalArgumentException("replace on sort BoolValue invoked with negative parameter " + i);
			if(i >= 1) throw new IllegalArgumentException("replace on sort BoolValue invoked with too large parameter " + i + ", sort has only 1 components");
			// Only index 0 exists, and a null newValue fails the instanceof check and is reported
			// as an incorrect sort.
			if(i == 0 && !(newValue instanceof Boolean)) throw new IllegalArgumentException("replace on sort BoolValue invoked with term of incorrect sort, Boolean expected");
			 
			// Builds a fresh tuple and keeps whatever JCS.unique returns, leaving this instance
			// unchanged.
			BoolValue result = new BoolValue.Impl((i == 0 ) ? (Boolean)newValue : this._child0);
			result = (BoolValue)JCS.unique(result);
			return result;
		}

		/**
		 * Calls CaseBoolValue on the given Expression switch.
		 */
		public <CT, E extends Throwable> CT Switch(Expression.Switch<CT, E> v) throws E{ return v.CaseBoolValue(this); }

		/**
		 * Writes a constructor call such as JCS.BoolValue( true ).
		 */
		public Appendable toJavaCode(Appendable a) throws IOException{
			a.append("JCS.BoolValue");
			a.append("( ");
			a.append(this._child0.toString());
			a.append(" )");
			return a;
		}

		/**
		 * Same shape as toJavaCode but with the plain sort name, for example BoolValue( false ).
		 */
		public Appendable toString(Appendable a) throws IOException{
			a.append("BoolValue");
			a.append("( ");
			a.append(this._child0.toString());
			a.append(" )");
			return a;
		}

	    public final String sortName(){ return "BoolValue"; }
	}
}
