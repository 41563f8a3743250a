/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Exceção de aplicação: o chamador a recebe como foi lançada e, com rollback = false, a transação
 * segue. Nos EJBs vale por FastRuntimeException, que já se declara assim ao contêiner; nos beans
 * @Transactional, pelo TransactionalInterceptor.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ApplicationException {

	boolean rollback() default false;
}
