package br.unb.web.exemplo;

import br.unb.fast.core.pagina.Pagina;
import br.unb.host.Servidor;
import br.unb.web.sitab.negocio.ManterBancoNegocio;
import br.unb.web.sitab.pojo.Banco;

import javax.ejb.embeddable.EJBContainer;

/**
 * Sobe o conteiner embutido com todas as partes sobre o banco em memoria e chama um servico de cada
 * parte, imprimindo o que volta.
 */
public class Exemplo {

	public static void main(String[] args) {
		EJBContainer conteiner = Servidor.iniciar();
		try {
			// 005_sitab: inclui um banco e o lista de volta pelo filtro.
			ManterBancoNegocio bancos = Servidor.bean(ManterBancoNegocio.class);
			Banco banco = new Banco();
			banco.setCodigoFebraban("001");
			banco.setSigla("bb");
			banco.setDenominacao("Banco do Brasil");
			bancos.incluir(banco);
			for (Banco b : bancos.filtrar(new Banco(), new Pagina(0, 10, "sigla", true)).getItens()) {
				System.out.println("sitab: banco " + b.getCodigo() + " " + b.getSigla() + " - " + b.getDenominacao());
			}
		} finally {
			conteiner.close();
		}
	}
}
