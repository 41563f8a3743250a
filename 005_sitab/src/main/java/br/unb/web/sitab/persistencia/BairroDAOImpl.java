/*
 * Stateless bean giving Bairro the GlobalDAOImpl behaviour with no overrides.
 */
package br.unb.web.sitab.persistencia;

import br.unb.web.sitab.pojo.Bairro;

import javax.ejb.Stateless;

@Stateless
public class BairroDAOImpl extends GlobalDAOImpl<Bairro, Integer> implements
		BairroDAO {

}
